/*
 * Runs network tasks on one shared pool of three threads. Tasks beyond three wait in the pool's
 * queue.
 */
package com.privetix.scxfls.net.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class AppExecutors {
    /**
     * Created once when the class loads, and shared by every caller.
     */
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
