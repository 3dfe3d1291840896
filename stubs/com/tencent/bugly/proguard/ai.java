// Stand-in for an internal class of the Tencent Bugly crash-report SDK (crash report; not served, not rebuilt): a task queue; holds the lock its callers synchronize on.
package com.tencent.bugly.proguard;

public class ai {
    private final Object lock = new Object();

    public static Object a(ai queue) {
        return queue.lock;
    }

    public static void b(ai queue) {
    }
}
