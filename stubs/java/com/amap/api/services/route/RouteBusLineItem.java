/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * the ride on one bus or subway line.
 */
package com.amap.api.services.route;

public class RouteBusLineItem {
    private final String busLineName;
    private final String busLineType;

    RouteBusLineItem(String busLineName, String busLineType) {
        this.busLineName = busLineName;
        this.busLineType = busLineType;
    }

    public String getBusLineName() {
        return busLineName;
    }

    /** "地铁线路" for a subway line, "普通公交" for a bus. */
    public String getBusLineType() {
        return busLineType;
    }
}
