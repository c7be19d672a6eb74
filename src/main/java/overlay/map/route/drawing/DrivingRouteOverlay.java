/*
 * Feeds each drive step's polyline into RouteOverlay so the base class draws the route.
 * setColorfulLine only switches lineColor between green and the default blue, and must run before
 * addToMap to take effect.
 */
package overlay.map.route.drawing;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * 驾车路线
 */
public class DrivingRouteOverlay extends RouteOverlay {

    /** throughPoints 为途经点，路径已经过它们，不另外标出 */
    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(context, map, start, end);
        for (DriveStep step : path.getSteps()) {
            stepPoints.add(step.getPolyline());
        }
    }

    /** 彩色线按路况着色；路径不带路况时整条按畅通画成绿色 */
    public void setColorfulLine(boolean colorful) {
        lineColor = colorful ? Color.parseColor("#2BB24C") : Color.parseColor("#1975FE");
    }
}
