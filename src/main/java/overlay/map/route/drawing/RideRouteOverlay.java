/*
 * Feeds each ride step's polyline into RouteOverlay, which builds the line, markers and camera
 * span from them; nothing appears until addToMap is called.
 */
package overlay.map.route.drawing;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * 骑行路线
 */
public class RideRouteOverlay extends RouteOverlay {

    public RideRouteOverlay(Context context, AMap map, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, map, start, end);
        for (RideStep step : path.getSteps()) {
            stepPoints.add(step.getPolyline());
        }
    }
}
