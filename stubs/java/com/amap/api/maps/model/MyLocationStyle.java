/*
 * Stand-in for AMap's map SDK (native renderer, README.md): how the user's location is shown.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    /**
     * Never read here; in AMap these set the location update period and whether the camera
     * follows.
     */
    private long interval = 2000;
    private int myLocationType = 1;
    private int radiusFillColor = 0x220000B4;
    private int strokeColor = 0x440000FF;
    private BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }
}
