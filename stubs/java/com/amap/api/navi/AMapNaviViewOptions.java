/*
 * Stand-in for AMap's navigation SDK (native, README.md): how the navigation view looks.
 */
package com.amap.api.navi;

public class AMapNaviViewOptions {
    boolean autoNaviViewNightMode;
    boolean afterRouteAutoGray;

    public void setAutoNaviViewNightMode(boolean enabled) {
        autoNaviViewNightMode = enabled;
    }

    public void setAfterRouteAutoGray(boolean enabled) {
        afterRouteAutoGray = enabled;
    }
}
