package com.privetix.scxfls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privetix.scxfls.util.SpUtils;

import java.util.function.BooleanSupplier;

import appserver.AppServer;

/** Starts the server replacement (once per run) and points the app's server setting at it. */
public class TestServer {

    public static AppServer start() throws Exception {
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
