/*
 * Stand-in for Fresco (com.facebook.fresco:fresco, served), which cannot initialise under
 * Robolectric: its SoLoader opens the app's native library folder, which a JVM-hosted app does not
 * have, and its image pipeline keeps images in native memory. Plain: it records that it started.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
