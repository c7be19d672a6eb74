/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * the ride on one bus or subway line, between the stations where it is boarded and left.
 */
package com.amap.api.services.route;

public class RouteBusLineItem {
    private final String busLineName;
    private final String busLineType;
    private final int passStationNum;
    private final float distance;
    private final float duration;

    RouteBusLineItem(String busLineName, String busLineType, int passStationNum, float distance, float duration) {
        this.busLineName = busLineName;
        this.busLineType = busLineType;
        this.passStationNum = passStationNum;
        this.distance = distance;
        this.duration = duration;
    }

    public String getBusLineName() {
        return busLineName;
    }

    /** "地铁线路" for a subway line, "普通公交" for a bus. */
    public String getBusLineType() {
        return busLineType;
    }

    /** Stations passed between boarding and leaving. */
    public int getPassStationNum() {
        return passStationNum;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
