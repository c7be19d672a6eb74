/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * one leg of a path, with its instruction, its points, length (metres) and time (seconds).
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

abstract class Step {
    private final String instruction;
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final long duration;

    Step(String instruction, List<LatLonPoint> polyline, float distance, long duration) {
        this.instruction = instruction;
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
    }

    public String getInstruction() {
        return instruction;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
