/*
 * Stand-in for the ad library (com.yingyongduoduo.ad), which is not served. initAdConfig reads the
 * configuration the ad server would send from adconfig.json (stubs/data) on the class path: the ad
 * switches, the news tabs and the share text.
 */
package com.yingyongduoduo.ad.config;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yingyongduoduo.ad.bean.PublicConfigBean;
import com.yingyongduoduo.ad.bean.ZiXunItemBean;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AdConfig {
    private static JSONObject config = new JSONObject();
    /** The news tabs. */
    public static List<ZiXunItemBean> ziXunItemList = new ArrayList<>();
    public static PublicConfigBean publicConfig;

    public static void initAdConfig(Context context, String channel) {
        try (InputStream in = AdConfig.class.getResourceAsStream("/adconfig.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            config = new JSONObject(out.toString("UTF-8"));
            Gson gson = new Gson();
            ziXunItemList = gson.fromJson(config.optJSONArray("zixun").toString(),
                    new TypeToken<List<ZiXunItemBean>>() {}.getType());
            publicConfig = gson.fromJson(config.optJSONObject("publicConfig").toString(), PublicConfigBean.class);
        } catch (Exception e) {
            Log.e("AdConfig", "no ad config", e);
        }
    }

    public static boolean isSplashAdEnabled() {
        return config.optBoolean("splashAd");
    }

    public static boolean isShowAd() {
        return config.optBoolean("showAd");
    }

    public static boolean isAdEnabled() {
        return config.optBoolean("adEnabled");
    }

    public static boolean isShowSelfLogo() {
        return config.optBoolean("showSelfLogo");
    }

    /** Whether a shared page link starts with publicConfig's fenxiangInfo. */
    public static boolean isShareInfoEnabled() {
        return config.optBoolean("shareInfo");
    }
}
