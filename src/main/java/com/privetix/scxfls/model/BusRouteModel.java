/*
 * Immutable pair of a ridden line's name and its kind, bus or subway, both set once in the
 * constructor.
 */
package com.privetix.scxfls.model;

/**
 * 公交方案中乘坐的一段线路：线路名和类型
 */
public class BusRouteModel {
    private final String routeName;
    private final BusType busType;

    public BusRouteModel(String routeName, BusType busType) {
        this.routeName = routeName;
        this.busType = busType;
    }

    public String getRouteName() {
        return routeName;
    }

    public BusType getBusType() {
        return busType;
    }
}
