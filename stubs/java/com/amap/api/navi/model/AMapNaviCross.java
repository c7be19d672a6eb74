/*
 * Stand-in for AMap's navigation SDK (native, README.md): an enlarged view of the junction ahead, as a callback
 * hands it on. The plain engine reports none.
 */
package com.amap.api.navi.model;

public class AMapNaviCross {
}
