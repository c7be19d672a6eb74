package com.privetix.scxfls.api;

import com.privetix.scxfls.event.LoginEvent;
import com.privetix.scxfls.net.net.AppExecutors;

import de.greenrobot.event.EventBus;

/**
 * 账户接口
 */
public class AccountApi {

    /** 登录，结果以 LoginEvent 发出 */
    public static void login(String userName, String password) {
        AppExecutors.runNetworkIO(() -> EventBus.getDefault().post(new LoginEvent(false, "")));
    }
}
