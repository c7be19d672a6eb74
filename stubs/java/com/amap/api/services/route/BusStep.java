/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * one step of a bus path, the line ridden after walking to it (none for the last walk).
 */
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private final List<RouteBusLineItem> busLines;

    BusStep(List<RouteBusLineItem> busLines) {
        this.busLines = busLines;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
