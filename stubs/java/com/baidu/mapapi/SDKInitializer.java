/*
 * Stand-in for Baidu's map SDK, which is not served: its start-up calls. The app uses Baidu only
 * for coordinates and street view, so nothing here draws a map.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    public static void initialize(Context context) {
        if (!agreed) {
            throw new IllegalStateException("privacy agreement not accepted");
        }
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
