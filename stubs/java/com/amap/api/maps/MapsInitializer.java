/*
 * Stand-in for AMap's map SDK (README.md: its native renderer cannot load on a JVM): the
 * initializer and privacy-consent calls the app makes before using the map.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.RemoteException;

public final class MapsInitializer {
    /** Folder for the map's offline data. */
    public static String sdcardDir;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static void initialize(Context context) throws RemoteException {
        if (!privacyAgreed) {
            throw new IllegalStateException("privacy agreement not accepted");
        }
    }
}
