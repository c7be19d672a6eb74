/*
 * Stand-in for AMap's map SDK (native renderer, README.md): a marker placed on the map, until it is removed.
 */
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Object> layer;
    private final View mapView;

    public Marker(MarkerOptions options, List<Object> layer, View mapView) {
        this.options = options;
        this.layer = layer;
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void remove() {
        layer.remove(this);
        mapView.invalidate();
    }
}
