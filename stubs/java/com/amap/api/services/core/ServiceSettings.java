/*
 * Stand-in for AMap's search SDK, whose answers come from the maker's servers: the privacy-consent
 * calls the app makes before searching.
 */
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
