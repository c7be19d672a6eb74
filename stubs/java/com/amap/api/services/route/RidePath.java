/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * a ride path and its steps.
 */
package com.amap.api.services.route;

import java.util.List;

public class RidePath extends Path {
    private final List<RideStep> steps;

    RidePath(List<RideStep> steps) {
        super(RouteSearch.totalDistance(steps), RouteSearch.totalDuration(steps));
        this.steps = steps;
    }

    public List<RideStep> getSteps() {
        return steps;
    }
}
