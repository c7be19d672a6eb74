/*
 * Stand-in for the ad library (com.yingyongduoduo.ad), which is not served: one news tab of the ad
 * configuration (name, icon and selected icon URLs, its pages).
 */
package com.yingyongduoduo.ad.bean;

import java.util.List;

public class ZiXunItemBean {
    private String tabName;
    private String icon;
    private String selIcon;
    private List<ZiXunListItemBean> list;

    public String getTabName() {
        return tabName;
    }

    public String getIcon() {
        return icon;
    }

    public String getSelIcon() {
        return selIcon;
    }

    public List<ZiXunListItemBean> getList() {
        return list;
    }
}
