/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * the ride paths found between two points.
 */
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult extends RouteResult {
    private final List<RidePath> paths;

    RideRouteResult(RouteSearch.FromAndTo fromAndTo, List<RidePath> paths) {
        super(fromAndTo);
        this.paths = paths;
    }

    public List<RidePath> getPaths() {
        return paths;
    }
}
