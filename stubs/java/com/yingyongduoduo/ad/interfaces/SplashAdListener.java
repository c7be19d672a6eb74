/*
 * Stand-in for the ad library (com.yingyongduoduo.ad), which is not served: the splash ad's
 * callbacks.
 */
package com.yingyongduoduo.ad.interfaces;

public interface SplashAdListener {

    void onAdDismissed();

    void onAdFailed(String msg);

    void onAdPresent();

    void onAdTick(long millisUntilFinished);

    void onAdClick();
}
