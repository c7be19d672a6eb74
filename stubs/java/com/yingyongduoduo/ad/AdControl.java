/*
 * Stand-in for the ad library (com.yingyongduoduo.ad), which is not served. Ads never show: a
 * splash request fails at once and a banner stays empty.
 */
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yingyongduoduo.ad.interfaces.SplashAdListener;

public class AdControl {

    public void loadSplashAd(Activity activity, ViewGroup container, View skipView, SplashAdListener listener) {
        activity.runOnUiThread(() -> listener.onAdFailed("no ad"));
    }

    public void showBanner(LinearLayout adLayout, Activity activity) {
    }

    public void destroy() {
    }
}
