/*
 * Stand-in for the ad library (com.yingyongduoduo.ad), which is not served: the public part of the
 * ad configuration the app reads (the text put before a shared link).
 */
package com.yingyongduoduo.ad.bean;

public class PublicConfigBean {
    public String fenxiangInfo;
}
