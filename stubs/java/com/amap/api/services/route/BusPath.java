/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * a bus path, its steps, fare (yuan) and the part walked (metres).
 */
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {
    private final List<BusStep> steps;
    private final float cost;
    private final float walkDistance;

    BusPath(List<BusStep> steps, float cost, float walkDistance, float distance, long duration) {
        super(distance, duration);
        this.steps = steps;
        this.cost = cost;
        this.walkDistance = walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getCost() {
        return cost;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
