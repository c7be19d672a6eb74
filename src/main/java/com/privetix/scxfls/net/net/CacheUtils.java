package com.privetix.scxfls.net.net;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存的账户信息
 */
public class CacheUtils {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("account_cache", Context.MODE_PRIVATE);
    }

    /** 上次登录的用户名和密码 */
    public static UserPassword getUserPassword() {
        return new UserPassword(prefs.getString("user_name", ""), prefs.getString("password", ""));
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
