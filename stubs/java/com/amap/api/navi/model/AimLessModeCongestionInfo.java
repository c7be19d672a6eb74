/*
 * Stand-in for AMap's navigation SDK (native, README.md): congestion met while driving without a route, as a callback
 * hands it on. The plain engine reports none.
 */
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
