/*
 * Stores account state in the private "account_cache" preferences: the saved user name and
 * password, plus the login response as JSON. Login status and VIP status are both derived from
 * that stored data. init must run before any other method, because prefs stays null until it does.
 * verifyVip calls exactly one of its callback's methods.
 */
package com.privetix.scxfls.net.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.net.net.common.vo.UserFeatureVO;
import com.privetix.scxfls.search.SearchCallback;
import com.privetix.scxfls.util.JsonUtils;

/**
 * 缓存的账户信息：上次登录的用户名和密码，以及登录返回的数据
 */
public class CacheUtils {
    /**
     * Set only by init.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("account_cache", Context.MODE_PRIVATE);
    }

    /** 上次登录的用户名和密码 */
    public static UserPassword getUserPassword() {
        // Missing keys return empty strings, so the user name and password are never null.
        return new UserPassword(prefs.getString("user_name", ""), prefs.getString("password", ""));
    }

    public static void setUserPassword(String userName, String password) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // values.
        prefs.edit().putString("user_name", userName).putString("password", password).apply();
    }

    /** 退出登录：清除登录数据和缓存的用户名密码，下次启动不再自动登录 */
    public static void logout() {
        prefs.edit().remove("login_data").remove("user_name").remove("password").apply();
    }

    public static boolean isLogin() {
        // Only checks that the key is present; the stored JSON is not parsed.
        return prefs.contains("login_data");
    }

    /** 登录返回的数据；未登录时为空的数据，配置取默认值 */
    public static LoginVO getLoginData() {
        String json = prefs.getString("login_data", null);
        // With no stored JSON this returns a fresh LoginVO. HttpUtils calls this on every request
        // to find the token.
        return json == null ? new LoginVO() : JsonUtils.fromJson(json, LoginVO.class);
    }

    public static void setLoginData(LoginVO data) {
        prefs.edit().putString("login_data", JsonUtils.toJson(data)).apply();
    }

    /**
     * 会员校验：已登录且拥有未到期的会员功能时 onEnd（可以使用），否则 onBegin（需要开通）
     */
    public static void verifyVip(SearchCallback callback) {
        // Being logged in is not enough; the stored data must also carry a feature list.
        if (isLogin() && getLoginData().getUserFeatures() != null) {
            long now = System.currentTimeMillis();
            for (UserFeatureVO feature : getLoginData().getUserFeatures()) {
                // The first VIP feature that is valid at the current time triggers onEnd. The
                // return then keeps onBegin from also running.
                if (UserFeatureVO.VIP.equals(feature.getFeature()) && feature.isValidAt(now)) {
                    callback.onEnd();
                    return;
                }
            }
        }
        // Reached when not logged in, when there is no feature list, or when no VIP feature is
        // valid now.
        callback.onBegin();
    }

    public static class UserPassword {
        private final String userName;
        private final String password;

        public UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }
}
