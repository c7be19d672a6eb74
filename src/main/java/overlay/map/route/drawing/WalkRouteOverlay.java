/*
 * Builds a walking route overlay: the constructor hands context, map and both endpoints to
 * RouteOverlay, then appends each step's polyline to the inherited stepPoints list, in step order.
 */
package overlay.map.route.drawing;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * 步行路线
 */
public class WalkRouteOverlay extends RouteOverlay {

    public WalkRouteOverlay(Context context, AMap map, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, map, start, end);
        for (WalkStep step : path.getSteps()) {
            stepPoints.add(step.getPolyline());
        }
    }
}
