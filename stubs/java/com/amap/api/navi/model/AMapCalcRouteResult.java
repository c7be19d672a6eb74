/*
 * Stand-in for AMap's navigation SDK (native, README.md): the outcome of a route calculation.
 */
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final String errorDescription;

    public AMapCalcRouteResult(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
