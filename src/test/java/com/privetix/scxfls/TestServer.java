package com.privetix.scxfls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privetix.scxfls.util.SpUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import de.greenrobot.event.EventBus;

/** Starts the server replacement (once per run) and points the app's server setting at it. */
public class TestServer {

    /**
     * Also gives the test a fresh default EventBus: the old one keeps earlier tests' activities
     * as subscribers and, when a test ends with a main-thread delivery queued (Robolectric clears
     * the main looper between tests), stops delivering to the main thread.
     */
    public static AppServer start() throws Exception {
        Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        AppServer server = AppServer.startLocal();
        SpUtils.put("server_url", server.getUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, as background requests answer. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
