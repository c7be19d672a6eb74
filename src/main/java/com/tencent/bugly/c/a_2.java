package com.tencent.bugly.c;

import android.content.Context;

import com.tencent.bugly.proguard.v0;

public class a_2 {

    /**
     * Starts crash reporting with the given strategy; does nothing without a context.
     */
    public static void a(Context context, String appid, boolean isDebug, b_2 mCrashStrategy) {

        // A null context returns before either v0 call, so neither runs and no error is raised.
        if (context == null) {
            return;
        }

        v0.b(com.tencent.bugly.b_2.h());

        v0.a(context, appid, isDebug, mCrashStrategy);

    }

    public static void b(Context context) {
    }

    public static class a_3 extends com.tencent.bugly.a_2.a_3 {

    }

    public static class b_2 extends com.tencent.bugly.a_2 {

        a_2.a_3 v;

        /**
         * The context argument is neither stored nor used.
         */
        public b_2(Context context) {
        }

        @Override
        public synchronized int e() {
            return s;
        }

        @Override
        public synchronized boolean f() {
            return t;
        }

        @Override
        public synchronized a_2.a_3 g() {
            return v;
        }

    }

}
