/*
 * Screen-metric helpers that cache the density and the default Display in static fields on first
 * use. Later calls therefore ignore the context they are passed.
 */
package com.privetix.scxfls.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {

    private static float density;
    private static Display display;

    public static int dp2px(int dp, Context context) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static Display getDisplay(Context context) {
        if (display == null) {
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            display = windowManager.getDefaultDisplay();
        }
        return display;
    }

    public static float getDensity(Context context) {
        if (density == 0) {
            final DisplayMetrics metrics = context.getResources()
                    .getDisplayMetrics();
            density = metrics.density;
        }
        return density;
    }

    public static int getScreenHeight(Context context) {
        return getDisplay(context).getHeight();
    }

    public static int getScreenWidth(Context context) {
        // Unlike the height, the width is read fresh from the context's metrics on each call.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
