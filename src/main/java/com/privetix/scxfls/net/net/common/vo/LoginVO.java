/*
 * Holds the login response: a token, a string map of server config and the user's feature list.
 * getConfigBoolean builds on getConfig, so both fall back to the default when the map is null or
 * the key is missing.
 */
package com.privetix.scxfls.net.net.common.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录返回的数据：请求时带上的令牌、服务器下发的配置和用户拥有的功能
 */
public class LoginVO {
    private String token;
    private Map<String, String> config = new HashMap<>();
    private List<UserFeatureVO> userFeatures = new ArrayList<>();

    public String getToken() {
        return token;
    }

    public String getConfig(String key, String defaultValue) {
        String value = config == null ? null : config.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Only a stored "true" in any letter case gives true; a stored "1" or "yes" gives false, not
     * the default.
     */
    public boolean getConfigBoolean(String key, boolean defaultValue) {
        String value = getConfig(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
