/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * the bus paths found between two points.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult extends RouteResult {
    private final List<BusPath> paths;

    BusRouteResult(RouteSearch.FromAndTo fromAndTo, List<BusPath> paths) {
        super(fromAndTo);
        this.paths = paths;
    }

    public List<BusPath> getPaths() {
        return paths;
    }
}
