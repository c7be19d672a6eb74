/*
 * Stand-in for AMap's search SDK: the result codes a search reports.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** 路线计算失败（起点和终点相同） */
    public static final int CODE_AMAP_ROUTE_FAIL = 3002;
    /** 起点终点距离过长 */
    public static final int CODE_AMAP_OVER_DIRECTION_RANGE = 3003;
}
