/*
 * Stand-in for AMap's map SDK (native renderer, README.md): a line drawn on the map, until it is removed.
 */
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Object> layer;
    private final View mapView;

    public Polyline(PolylineOptions options, List<Object> layer, View mapView) {
        this.options = options;
        this.layer = layer;
        this.mapView = mapView;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void remove() {
        layer.remove(this);
        mapView.invalidate();
    }
}
