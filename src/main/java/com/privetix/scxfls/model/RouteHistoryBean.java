/*
 * Mutable record of one planned route, holding the start and end names and coordinates plus the
 * planning time in milliseconds. Unset numbers read as 0 and unset names as null.
 */
package com.privetix.scxfls.model;

/**
 * 一条历史路线：起点和终点的名称、坐标，以及规划的时间（毫秒）
 */
public class RouteHistoryBean {
    /**
     * The start fields and the end fields form two parallel groups of name, latitude and
     * longitude.
     */
    private String nameStart;
    private double latStart;
    private double lngStart;
    private String nameEnd;
    private double latEnd;
    private double lngEnd;
    /**
     * Milliseconds, for example a value taken from System.currentTimeMillis().
     */
    private long time;

    public String getNameStart() {
        return nameStart;
    }

    public void setNameStart(String nameStart) {
        this.nameStart = nameStart;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getNameEnd() {
        return nameEnd;
    }

    public void setNameEnd(String nameEnd) {
        this.nameEnd = nameEnd;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
