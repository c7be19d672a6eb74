/*
 * Stand-in for AMap's location SDK: the privacy-consent calls the app makes at start.
 */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
