/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * a walk path and its steps.
 */
package com.amap.api.services.route;

import java.util.List;

public class WalkPath extends Path {
    private final List<WalkStep> steps;

    WalkPath(List<WalkStep> steps) {
        super(RouteSearch.totalDistance(steps), RouteSearch.totalDuration(steps));
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
