/*
 * Checks the consent gate of WelcomeActivity. On a first launch a dialog appears; its tvPrimary
 * button stores IS_READ_PROTOCOL and later leads to MainActivity while the welcome screen
 * finishes. Its tvSecondary button finishes without starting anything, and once the flag is stored
 * no dialog appears at all.
 */
package com.privetix.scxfls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.activity.MainActivity;
import com.privetix.scxfls.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Runs the main looper until the activity starts another one, as the background work ends. */
    static Intent awaitNextActivity(WelcomeActivity activity) throws InterruptedException {
        // Each round drains the main looper and then pops the next started intent; with 200 rounds
        // of 20 ms sleep it gives up after roughly 4 s and returns null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeOpensMain() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tvPrimary).performClick();

        // The click itself writes the flag, so it is checked before any waiting.
        assertEquals(true, SpUtils.get("IS_READ_PROTOCOL", false));
        Intent next = awaitNextActivity(controller.get());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No looper idling follows this click, so the screen must finish synchronously and start
        // nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSecondary).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsConsent() throws Exception {
        // Storing the flag before setup runs is what lets the activity skip the dialog.
        SpUtils.put("IS_READ_PROTOCOL", true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        Intent next = awaitNextActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
