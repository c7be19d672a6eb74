/*
 * Stand-in for AMap's navigation SDK (native, README.md): how the route page travels.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
