/*
 * Gates debug logging on a static flag: printLog and log write to Logcat at debug level only after
 * setDebug(true), and log always uses the tag DebugConfig.
 */
package com.privetix.scxfls.util;

import android.util.Log;

/**
 * 调试日志开关
 */
public class DebugConfig {
    private static final String TAG = "DebugConfig";
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void printLog(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    public static void log(String message) {
        printLog(TAG, message);
    }
}
