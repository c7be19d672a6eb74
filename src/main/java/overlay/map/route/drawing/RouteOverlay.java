/*
 * Draws a route on an AMap map from a start, an end and per-step point lists that subclasses fill
 * in their constructors. addToMap joins start, every step point and end into one polyline and adds
 * start, end and optional step markers, remembering each map object so removeFromMap can take them
 * all off. zoomToSpan frames the same points. Colour and step-marker visibility must be set before
 * addToMap, since objects already drawn are not updated.
 */
package overlay.map.route.drawing;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.privetix.scxfls.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画一条路线：沿各步的点连成的线、起点和终点标记，以及可选的每步起点标记；
 * 可整体移除，也可把镜头缩放到整条路线
 */
public class RouteOverlay {
    private final Context context;
    private final AMap map;
    private final LatLng start;
    private final LatLng end;
    /** 各步的点 */
    protected final List<List<LatLonPoint>> stepPoints = new ArrayList<>();
    /**
     * Map objects created by addToMap, kept so removeFromMap removes exactly these.
     */
    private final List<Polyline> lines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIconVisible = true;
    protected int lineColor = Color.parseColor("#1975FE");

    /**
     * The constructor is package-private, so only classes in this package can subclass it.
     */
    RouteOverlay(Context context, AMap map, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.map = map;
        // The search API's LatLonPoint is converted once to the map's LatLng.
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /** 是否标出每一步的起点 */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * Calling this twice without removeFromMap draws a second copy, and both sets are kept for
     * removal.
     */
    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        for (List<LatLonPoint> step : stepPoints) {
            for (LatLonPoint point : step) {
                points.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            // An empty step adds no points and no marker; a step's marker sits on its first point.
            if (nodeIconVisible && !step.isEmpty()) {
                markers.add(map.addMarker(new MarkerOptions().position(new LatLng(step.get(0).getLatitude(), step.get(0).getLongitude()))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
        }
        points.add(end);
        // The width is 5dp in pixels, e.g. 15 px at density 3.
        lines.add(map.addPolyline(new PolylineOptions().addAll(points).color(lineColor).width(DimenUtils.dp2px(context, 5f))));
        markers.add(map.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(map.addMarker(new MarkerOptions().position(end).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    public void removeFromMap() {
        for (Polyline line : lines) {
            line.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing after removal lets addToMap run again and keeps a second removeFromMap from
        // touching objects already removed.
        lines.clear();
        markers.clear();
    }

    /** 镜头移到能看到起点、终点和全部路径点的范围 */
    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(start).include(end);
        for (List<LatLonPoint> step : stepPoints) {
            for (LatLonPoint point : step) {
                bounds.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        // The 50dp padding keeps points at the edge away from the screen border; the builder
        // always holds start and end, so it is never empty.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), DimenUtils.dp2px(context, 50f)));
    }
}
