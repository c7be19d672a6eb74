/*
 * Immutable user name and password, sent as JSON by both register and login.
 */
package com.privetix.scxfls.net.net.common.dto;

import com.privetix.scxfls.net.net.common.BaseDto;

/**
 * 登录和注册的参数
 */
public class LoginDto extends BaseDto {
    private final String userName;
    private final String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
