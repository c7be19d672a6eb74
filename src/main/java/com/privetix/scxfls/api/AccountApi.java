/*
 * Account calls run on the network executor and report back through EventBus events instead of
 * return values. login and register post LoginEvent and RegisterEvent with the success flag and
 * message, whether or not the call succeeds. login and refreshAccount also update the cached
 * account data through CacheUtils when the call succeeds.
 */
package com.privetix.scxfls.api;

import com.privetix.scxfls.event.LoginEvent;
import com.privetix.scxfls.event.RegisterEvent;
import com.privetix.scxfls.net.net.AppExecutors;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.DataResponse;
import com.privetix.scxfls.net.net.HttpUtils;
import com.privetix.scxfls.net.net.common.BaseDto;
import com.privetix.scxfls.net.net.common.CommonApiService;
import com.privetix.scxfls.net.net.common.dto.LoginDto;
import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.net.net.common.vo.UserFeatureVO;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 账户接口
 */
public class AccountApi {

    /** 登录，成功时缓存用户名、密码和登录数据；结果以 LoginEvent 发出 */
    public static void login(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = HttpUtils.getService(CommonApiService.class).login(new LoginDto(userName, password));
            if (response.success()) {
                // The cache is written before the event is posted, so subscribers that read it see
                // the new login.
                CacheUtils.setUserPassword(userName, password);
                CacheUtils.setLoginData(response.getData());
            }
            EventBus.getDefault().post(new LoginEvent(response.success(), response.getMessage()));
        });
    }

    /** 注册，结果以 RegisterEvent 发出 */
    public static void register(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<Object> response = HttpUtils.getService(CommonApiService.class).register(new LoginDto(userName, password));
            EventBus.getDefault().post(new RegisterEvent(response.success(), response.getMessage()));
        });
    }

    /** 重新获取当前用户的功能（如会员），更新缓存的登录数据 */
    public static void refreshAccount() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<List<UserFeatureVO>> response = HttpUtils.getService(CommonApiService.class).userFeatures(new BaseDto());
            if (response.success()) {
                // Only the features of the cached login data are replaced. No event is posted, and
                // a failed call leaves the cache as it was.
                LoginVO data = CacheUtils.getLoginData();
                data.setUserFeatures(response.getData());
                CacheUtils.setLoginData(data);
            }
        });
    }
}
