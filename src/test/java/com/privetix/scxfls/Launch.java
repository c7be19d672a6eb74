/*
 * Drives the app the way a manual run would and saves screenshots. launch() starts the test
 * server, then resolves and builds the launcher activity. It agrees to a consent dialog if one is
 * showing, polls until the next activity is requested, builds that activity, and opens its drawer
 * when the root view is a DrawerLayout. Both save overloads write PNGs into dir; the Activity
 * overload idles the main looper first, so pending layout and posted work are drawn.
 */
package com.privetix.scxfls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import com.laogpskeji.daohang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would (the manifest's MAIN/LAUNCHER activity), agrees to the consent
 * dialog, follows the app to the screen it opens and opens the drawer, saving each screen as a PNG
 * under target/screens/. The server replacement starts first. Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private final File dir = new File("target/screens");

    @Test
    public void launch() throws Exception {
        dir.mkdirs();
        TestServer.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asks the package manager which activity answers MAIN/LAUNCHER within this package and
        // takes the first match; setClassName then makes the intent explicit, so the activity
        // receives the intent a launcher would send.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        save(activity, "1-start");

        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            save(consent.getWindow().getDecorView(), "2-consent");
            consent.findViewById(R.id.tvPrimary).performClick();
        }
        Intent next = null;
        // The next activity is requested only after background work, so each round drains the main
        // looper, checks, and sleeps; 200 rounds of 20 ms give up after about 4 s.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        save(screen, "3-" + screen.getClass().getSimpleName());

        // The first child of android.R.id.content is the root of the screen's own layout.
        View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Opening without animation (false) and then idling leaves the drawer fully open for the
        // screenshot.
        if (content instanceof DrawerLayout) {
            ((DrawerLayout) content).openDrawer(GravityCompat.START, false);
            shadowOf(Looper.getMainLooper()).idle();
            save(screen, "4-drawer");
        }
        System.out.println("Screens saved in " + dir.getAbsolutePath());
    }

    private void save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        save(activity.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gets a bitmap; a 0x0 view saves as a single 1x1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
