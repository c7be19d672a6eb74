/*
 * Stand-in for the Bugly crash-report SDK, which is not served: its crash-report module.
 */
package com.tencent.bugly;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 h() {
        return INSTANCE;
    }
}
