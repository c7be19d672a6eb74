/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * a drive path, its steps and the traffic lights on it.
 */
package com.amap.api.services.route;

import java.util.List;

public class DrivePath extends Path {
    private final List<DriveStep> steps;
    private final int totalTrafficlights;

    DrivePath(List<DriveStep> steps, int totalTrafficlights) {
        super(RouteSearch.totalDistance(steps), RouteSearch.totalDuration(steps));
        this.steps = steps;
        this.totalTrafficlights = totalTrafficlights;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public int getTotalTrafficlights() {
        return totalTrafficlights;
    }
}
