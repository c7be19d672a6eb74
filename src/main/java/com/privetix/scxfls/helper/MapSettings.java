/*
 * Reads and writes map preferences through SpUtils, with each getter supplying its own default
 * when the key has never been set, and chooses the directory for map data. The settings are
 * independent of one another; isNearbyEnabled is read by AddressSearcher when it decides whether
 * to bound a keyword search.
 */
package com.privetix.scxfls.helper;

import android.content.Context;
import android.os.Environment;

import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.util.SpUtils;

import java.io.File;

/**
 * 地图设置，保存在 SharedPreferences 中
 */
public class MapSettings {

    /** 地图数据的存储目录 */
    public static String getStorageDir() {
        Context context = MyApplication.getContext();
        // getExternalFilesDir returns null when external storage is unavailable. In that case the
        // shared external storage root is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = Environment.getExternalStorageDirectory();
        }
        return dir.getAbsolutePath();
    }

    /** 地图模式，2 为夜间模式 */
    public static int getMapMode() {
        // Returns 1 until another value is stored.
        return (int) SpUtils.get("map_mode", 1);
    }

    /** 地图类型，2 为夜间地图 */
    public static int getMapType() {
        return (int) SpUtils.get("map_type", 1);
    }

    public static boolean isKeepScreenOn() {
        return (boolean) SpUtils.get("keep_screen_on", true);
    }

    public static boolean isScaleEnabled() {
        return (boolean) SpUtils.get("scale_enabled", true);
    }

    public static boolean isZoomGestureEnabled() {
        return (boolean) SpUtils.get("zoom_gesture_enabled", true);
    }

    public static boolean isTiltGestureEnabled() {
        return (boolean) SpUtils.get("tilt_gesture_enabled", true);
    }

    public static boolean isRotateGestureEnabled() {
        return (boolean) SpUtils.get("rotate_gesture_enabled", true);
    }

    public static boolean isTrafficEnabled() {
        // The traffic layer is off by default, while the scale and gesture flags default to on.
        return (boolean) SpUtils.get("traffic_enabled", false);
    }

    /** 缩放按钮是否在右侧 */
    public static boolean isControlsOnRight() {
        return (boolean) SpUtils.get("controls_on_right", true);
    }

    /** 搜索时是否只搜附近 */
    public static void setNearbyEnabled(boolean enabled) {
        // Stored under the same key that isNearbyEnabled reads, which defaults to false.
        SpUtils.put("nearby_enabled", enabled);
    }

    public static boolean isNearbyEnabled() {
        return (boolean) SpUtils.get("nearby_enabled", false);
    }
}
