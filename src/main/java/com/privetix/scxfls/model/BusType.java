/*
 * The kind of one ridden line in a transit plan, held by BusRouteModel.
 */
package com.privetix.scxfls.model;

/**
 * 公交方案中一段线路的类型
 */
public enum BusType {
    bus, subway
}
