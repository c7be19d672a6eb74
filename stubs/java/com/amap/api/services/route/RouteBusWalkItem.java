/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers:
 * the walk of a bus step, to the station or from it.
 */
package com.amap.api.services.route;

import java.util.List;

public class RouteBusWalkItem extends WalkPath {

    RouteBusWalkItem(List<WalkStep> steps) {
        super(steps);
    }
}
