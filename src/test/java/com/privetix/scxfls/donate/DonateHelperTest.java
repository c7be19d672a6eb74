/*
 * Runs DonateHelper.showDonateIfNeeded three times on one Robolectric activity. It checks, through
 * the latest dialog and the stored preferences, three things: the first call shows nothing, a call
 * after a fixed firstInstall value is stored shows a dialog and saves dashangDate, and a repeat
 * call shows no new dialog.
 */
package com.privetix.scxfls.donate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;

import com.privetix.scxfls.util.DateUtils;
import com.privetix.scxfls.util.PreferenceHelper;
import com.yingyongduoduo.ad.config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DonateHelperTest {

    @Test
    public void showsOnceADayAfterTheInstallMinute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.laogpskeji.daohang.R.style.AppTheme);
        AdConfig.initAdConfig(activity, "daohang");

        DonateHelper.showDonateIfNeeded(activity);
        assertNull("not on the install day's first run", ShadowDialog.getLatestDialog());

        // Overwrites the firstInstall preference with a fixed value, and this is the only change
        // before the second call.
        new PreferenceHelper(activity).putString("firstInstall", "2201010000");
        DonateHelper.showDonateIfNeeded(activity);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertNotNull(new PreferenceHelper(activity).getString("dashangDate", null));

        DonateHelper.showDonateIfNeeded(activity);
        // The same dialog is still the latest, which proves the third call made no new one;
        // assertNull would not fit, since the first dialog stays recorded.
        assertSame("not twice on one day", shown, ShadowDialog.getLatestDialog());
    }
}
