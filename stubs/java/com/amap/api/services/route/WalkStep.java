/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * one leg of a walk path.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep extends Step {

    WalkStep(String instruction, List<LatLonPoint> polyline, float distance, long duration) {
        super(instruction, polyline, distance, duration);
    }
}
