/*
 * Stand-in for AMap's map view (README.md: its renderer is native and cannot load on a JVM):
 * a plain view that draws the map's lines, markers and the user's location over a flat background
 * in the map type's colour, passes taps, long presses and double taps to its AMap, and reports the
 * map loaded once the view is attached.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                getMap().onTap(e.getX(), e.getY(), 24 * getResources().getDisplayMetrics().density);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                getMap().onLongPress(e.getX(), e.getY());
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getMap().getUiSettings().zoomGesturesEnabled) {
                    getMap().moveCamera(CameraUpdateFactory.zoomIn());
                }
                return true;
            }
        });
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** The map counts as loaded once the view is attached and its first frame is due. */
    public void onCreate(Bundle savedInstanceState) {
        post(() -> getMap().onLoaded());
    }

    /**
     * These three are empty; AMap's MapView needs them to pause and resume its renderer and to
     * save its state.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        getMap().setMyLocationEnabled(false);
    }

    /**
     * Only taps, long presses and double taps are handled; dragging and pinching do not move the
     * camera as they do on AMap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AMap map = getMap();
        canvas.drawColor(map.mapType == AMap.MAP_TYPE_NIGHT ? 0xFF1F2A38
                : map.mapType == AMap.MAP_TYPE_SATELLITE ? 0xFF4A5A3C : 0xFFF2EFE9);
        float density = getResources().getDisplayMetrics().density;
        for (Object overlay : map.overlays) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                Path path = new Path();
                for (LatLng point : line.getPoints()) {
                    float[] p = map.toScreen(point);
                    if (path.isEmpty()) {
                        path.moveTo(p[0], p[1]);
                    } else {
                        path.lineTo(p[0], p[1]);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                canvas.drawPath(path, paint);
            } else {
                Marker marker = (Marker) overlay;
                // Icons are centred on their point, whereas AMap by default puts a marker's bottom
                // centre there.
                drawIcon(canvas, marker.getIcon(), map.toScreen(marker.getPosition()), 10 * density);
            }
        }
        if (map.myLocation != null) {
            float[] p = map.toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            float radius = (float) (map.myLocation.getAccuracy() * Math.pow(2, map.getCameraPosition().zoom) * 256
                    / (40075016.686 * Math.cos(Math.toRadians(map.myLocation.getLatitude()))));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(map.myLocationStyle.getRadiusFillColor());
            canvas.drawCircle(p[0], p[1], radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(map.myLocationStyle.getStrokeColor());
            canvas.drawCircle(p[0], p[1], radius, paint);
            drawIcon(canvas, map.myLocationStyle.getMyLocationIcon(), p, 8 * density);
        }
        // AMap shows a distance scale bar here; the plain view writes the rounded zoom level
        // instead.
        if (map.getUiSettings().scaleControlsEnabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("缩放级别 " + Math.round(map.getCameraPosition().zoom), getWidth() - 8 * density, 20 * density, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, float[] p, float radius) {
        Drawable drawable = icon.getResourceId() == 0 ? null : getContext().getDrawable(icon.getResourceId());
        if (drawable != null) {
            drawable.setBounds((int) (p[0] - radius), (int) (p[1] - radius), (int) (p[0] + radius), (int) (p[1] + radius));
            drawable.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.HSVToColor(new float[]{icon.getHue(), 0.9f, 0.9f}));
            canvas.drawCircle(p[0], p[1], radius, paint);
        }
    }
}
