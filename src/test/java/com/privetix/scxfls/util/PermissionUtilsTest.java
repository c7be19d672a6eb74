/*
 * Requests location permissions from a fragment hosted in AboutActivity. It accepts the rationale
 * dialog, then feeds back a denial of both permissions and checks that the callback records only
 * one onDenied and no onGranted.
 */
package com.privetix.scxfls.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.privetix.scxfls.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void fragmentRequestDeniedForGoodReportsTheDenial() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it already has its host activity when
        // requestPermissions runs.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        List<String> results = new ArrayList<>();
        PermissionUtils.requestPermissions(fragment, PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        results.add("granted");
                    }

                    @Override
                    public void onDenied() {
                        results.add("denied");
                    }
                });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main looper, so the request started by the positive button
        // reaches the activity before it is read back.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the request instead of prompting, so its own request code and
        // permissions are passed back through the activity, which routes the result to the
        // fragment.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Comparing whole lists catches both a missing onDenied and an extra or repeated callback.
        assertEquals(List.of("denied"), results);
    }
}
