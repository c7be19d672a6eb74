/*
 * Decides whether to show the donation dialog, using a chain of early returns that read the
 * default preferences file. The checks run in this order: ads must be enabled in AdConfig, there
 * must be no earlier donation flag, a "don't warn" choice must not have been made on the same
 * version code, the app must not be freshly installed, and the dialog must not have been shown
 * today. When every check passes, the dialog is shown and today's yyyyMMdd date is stored under
 * dashangDate. As a result, this method shows it at most once per calendar day.
 */
package com.privetix.scxfls.donate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.DateUtils;
import com.privetix.scxfls.util.PreferenceHelper;
import com.privetix.scxfls.view.DonateDialog;
import com.yingyongduoduo.ad.config.AdConfig;

public class DonateHelper {

    // 首次运行时记录安装时间并视为刚安装
    private static boolean isRecentInstall(Context context) {
        PreferenceHelper prefs = new PreferenceHelper(context);
        String firstInstall = prefs.getString("firstInstall", "");
        if (TextUtils.isEmpty(firstInstall)) {
            prefs.putString("firstInstall", DateUtils.format("yyMMddHHmm"));
            return true;
        }
        try {
            // Both stamps use the yyMMddHHmm format and are compared as long integers.
            long curTime = Long.valueOf(DateUtils.format("yyMMddHHmm"));
            long installTime = Long.valueOf(firstInstall);

            // The result is true only when the current stamp is not later than the stored one. A
            // stamp equal to the stored value gives 0 and still counts as recent. A minute later
            // the difference is positive, and the method returns false.
            return curTime - installTime > 0 ? false : true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the stored value cannot be parsed as a long. The app is then treated as
        // recently installed, which suppresses the dialog.
        return true;
    }

    public static void showDonateIfNeeded(Activity activity) {
        PreferenceHelper prefs = new PreferenceHelper(activity);
        boolean showAd = AdConfig.isShowAd();
        if (!showAd)
            return;
        // 判断是否已经打赏过, 不再弹出
        boolean dashang = prefs.getBoolean("dashang", false);
        if (dashang) {
            return;
        }

        // 判断是否之前选择过不再提示
        boolean notwarn = prefs.getBoolean("notWarn", false);
        int version = prefs.getInt("version", 0);

        PackageInfo packageInfo = AppUtils.getPackageInfo();
        // A missing PackageInfo yields 0, which matches a version that was never stored, since
        // getInt also defaults to 0.
        int currentVersion = packageInfo != null ? packageInfo.versionCode : 0;

        if (notwarn && version == currentVersion) {
            // 版本相同就没必要每次都弹出
            return;
        }

        // 判断是否刚安装的app
        if (isRecentInstall(activity)) {
            // isRecentInstall writes the first-install stamp when none exists. Because this call
            // sits after the earlier returns, the stamp is only recorded once a call gets past
            // those checks.
            return;
        }

        String donateDate = prefs.getString("dashangDate", "");

        if (donateDate.equals(DateUtils.format("yyyyMMdd"))) {
            return;
        }

        // 显示打赏对话框
        DonateDialog donateDialog = new DonateDialog(activity);
        donateDialog.show();
        // Written after show(), so a second call on the same day stops at the date comparison
        // above.
        prefs.putString("dashangDate", DateUtils.format("yyyyMMdd"));
    }
}
