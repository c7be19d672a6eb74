/*
 * Holds one immutable int. MapRouteFragment posts 2 from onStartNavi and 1 from onExitPage.
 */
package com.privetix.scxfls.event;

/**
 * 导航状态：2 开始导航，1 离开导航
 */
public class NavigationEvent {
    private final int type;

    public NavigationEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
