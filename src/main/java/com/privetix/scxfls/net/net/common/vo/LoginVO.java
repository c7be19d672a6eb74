package com.privetix.scxfls.net.net.common.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录返回的数据：服务器下发的配置
 */
public class LoginVO {
    private Map<String, String> config = new HashMap<>();

    public String getConfig(String key, String defaultValue) {
        String value = config == null ? null : config.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        String value = getConfig(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
