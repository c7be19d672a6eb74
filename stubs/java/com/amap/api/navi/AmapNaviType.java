/*
 * Stand-in for AMap's navigation SDK (native, BUILD-NOTES.md): how the route page travels.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
