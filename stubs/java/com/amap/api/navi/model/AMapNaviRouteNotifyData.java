/*
 * Stand-in for AMap's navigation SDK (native, README.md): a notice about the route, as a callback
 * hands it on. The plain engine reports none.
 */
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
