/*
 * Static helpers, several of which look up this app's package through the PackageManager of
 * MyApplication's context. They turn a NameNotFoundException into a fallback value such as false,
 * null, an empty string or 1 rather than throwing. The remaining helpers work on text: one fakes
 * bold on a TextView's paint, and one strips trailing zeros from a decimal string.
 */
package com.privetix.scxfls.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextPaint;
import android.widget.TextView;

import com.privetix.scxfls.MyApplication;

public class AppUtils {

    /**
     * A null or empty name is rejected before any lookup.
     */
    public static boolean isAppInstalled(String name) {
        if (name == null || "".equals(name)) {
            return false;
        }

        try {
            // Existence is tested by whether getApplicationInfo throws NameNotFoundException. The
            // GET_UNINSTALLED_PACKAGES flag also lets it find packages that were uninstalled with
            // their data kept.
            MyApplication.getContext().getPackageManager()
                    .getApplicationInfo(name,
                            PackageManager.GET_UNINSTALLED_PACKAGES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static PackageInfo getPackageInfo() {

        try {

            return MyApplication.getContext()
                    .getPackageManager()
                    .getPackageInfo(MyApplication.getContext().getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String getAppName() {

        String appName = "";

        PackageManager pckManager = MyApplication.getContext().getPackageManager();

        ApplicationInfo applicationInfo;

        try {

            applicationInfo = pckManager.getApplicationInfo(
                    MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);

            appName = (String) pckManager.getApplicationLabel(applicationInfo);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return appName;

    }

    public static String getPackageName() {

        return MyApplication.getContext().getPackageName();
    }

    public static int getVersionCode() {
        // Falls back to 1 when package info is unavailable, whereas DonateHelper falls back to 0.
        // Note that getPackageInfo is looked up twice here.
        return getPackageInfo() == null ? 1 : getPackageInfo().versionCode;
    }

    public static String getMetaData(String key) {
        try {
            Context context = MyApplication.getContext();
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Returns null when the key is absent from the manifest meta-data. The empty string is
            // returned only when the package lookup itself fails.
            return bundle.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setBoldText(TextView textView) {
        if (textView == null)
            return;
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true); // 设置成粗体
    }

    // 去掉小数点后面的0
    public static String trimTrailingZeros(String price) {

        try {
            // Only strings with a dot after the first character are trimmed. For example, "12.500"
            // becomes "12.5", "10.0" becomes "10." and then "10", and "100" keeps its zeros
            // because it has no dot. A null price is returned as null, since the exception is
            // swallowed.
            if (price.indexOf(".") > 0) {
                // 正则表达
                price = price.replaceAll("0+?$", "");
                price = price.replaceAll("[.]$", "");// 如最后一位是.则去掉
            }
        } catch (Exception e) {

        }

        return price;

    }
}
