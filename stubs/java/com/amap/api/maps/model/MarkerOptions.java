/*
 * Stand-in for AMap's map SDK (native renderer, README.md): what a marker shows and where.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    /**
     * Never shown here; AMap shows the title in the marker's info window.
     */
    private String title;
    private BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
