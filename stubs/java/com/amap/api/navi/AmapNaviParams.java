/*
 * Stand-in for AMap's navigation SDK (native, README.md): the places and settings the route
 * page opens with. The plain page uses the places, the travel type, the strategy and the mode.
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    final Poi start;
    final Poi end;
    final AmapNaviType naviType;
    int routeStrategy;
    /** 0: real or emulated navigation, 1: real only, 2: emulated only. */
    int naviMode;

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.end = end;
        this.naviType = naviType;
    }

    public void setRouteStrategy(int strategy) {
        routeStrategy = strategy;
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMultipleRouteNaviMode(boolean multiple) {
    }

    public void setSecondActionVisible(boolean visible) {
    }

    public void setShowCrossImage(boolean show) {
    }

    public void setShowRouteStrategyPreferenceView(boolean show) {
    }

    public void setNeedCalculateRouteWhenPresent(boolean calculate) {
    }
}
