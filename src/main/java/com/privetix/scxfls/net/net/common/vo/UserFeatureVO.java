/*
 * Names a feature the user owns and when it ends; isValidAt treats a null expiry as never ending.
 */
package com.privetix.scxfls.net.net.common.vo;

/**
 * 用户拥有的功能，如会员（VIP）；expireTime 为到期时间（毫秒），为空表示永久
 */
public class UserFeatureVO {
    public static final String VIP = "VIP";

    private String feature;
    private Long expireTime;

    public String getFeature() {
        return feature;
    }

    /** 是否在给定时间仍然有效 */
    public boolean isValidAt(long now) {
        // The comparison is strict: when now equals expireTime the feature is already invalid.
        return expireTime == null || expireTime > now;
    }
}
