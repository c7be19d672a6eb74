/*
 * Stand-in for the Bugly crash-report SDK, which is not served. Plain: it records the module and
 * the strategy it is started with, and reports nothing anywhere.
 */
package com.tencent.bugly.proguard;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.a_2;
import com.tencent.bugly.b_2;

public class v0 {
    private static b_2 module;
    private static a_2 strategy;

    public static synchronized void b(b_2 crashModule) {
        module = crashModule;
    }

    public static synchronized void a(Context context, String appId, boolean isDebug, a_2 crashStrategy) {
        strategy = crashStrategy;
        Log.i("Bugly", "crash reporting started, debug " + isDebug);
    }

}
