/*
 * Stand-in for AMap's navigation SDK (native, README.md): the privacy-consent calls the app
 * makes at start.
 */
package com.amap.api.navi;

import android.content.Context;

public class NaviSetting {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
