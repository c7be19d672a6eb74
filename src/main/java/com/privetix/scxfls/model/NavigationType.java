/*
 * Travel mode chosen for route planning, plus HISTORY for showing past routes.
 */
package com.privetix.scxfls.model;

/**
 * 出行方式：驾车、公交、步行、骑行；HISTORY 表示显示历史路线
 */
public enum NavigationType {
    DRIVE, BUS, WALK, BIKE, HISTORY
}
