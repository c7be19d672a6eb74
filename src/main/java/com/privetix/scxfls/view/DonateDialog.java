/*
 * Shows a three-button prompt asking the user to donate. The positive button opens
 * DaShangActivity, the neutral one stores notWarn and the current version code through
 * PreferenceHelper, and the negative one only closes the dialog.
 */
package com.privetix.scxfls.view;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;

import com.privetix.scxfls.activity.DaShangActivity;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.PreferenceHelper;

/**
 * 打赏提示：去打赏、本版本不再提示或取消
 */
public class DonateDialog {
    private final Activity activity;

    public DonateDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("支持我们")
                .setMessage("如果觉得好用，欢迎打赏支持，您的心意是我们持续改进的动力！")
                .setPositiveButton("去打赏", (dialog, which) -> DaShangActivity.startIntent(activity))
                .setNeutralButton("不再提示", (dialog, which) -> {
                    PreferenceHelper prefs = new PreferenceHelper(activity);
                    PackageInfo packageInfo = AppUtils.getPackageInfo();
                    prefs.putBoolean("notWarn", true);
                    // With no package info available, 0 is saved as the version.
                    prefs.putInt("version", packageInfo != null ? packageInfo.versionCode : 0);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
