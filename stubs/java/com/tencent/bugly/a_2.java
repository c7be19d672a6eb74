/*
 * Stand-in for the Bugly crash-report SDK, which is not served: the strategy that
 * com.tencent.bugly.c.a_2.b_2 extends (channel, package name, whether this process reports).
 */
package com.tencent.bugly;

public class a_2 {
    protected int s;
    protected boolean t;
    private String channel;
    private String packageName;
    private boolean uploadProcess = true;

    public synchronized int e() {
        return s;
    }

    public synchronized boolean f() {
        return t;
    }

    public synchronized a_3 g() {
        return null;
    }

    public synchronized a_2 w(String channel) {
        this.channel = channel;
        return this;
    }

    public synchronized a_2 x(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public synchronized a_2 y(boolean uploadProcess) {
        this.uploadProcess = uploadProcess;
        return this;
    }

    /** Callback on a crash; the stand-in calls none. */
    public static class a_3 {
    }
}
