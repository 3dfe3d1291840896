/*
 * Loads one native library with System.loadLibrary, guarded by a synchronized method and by an
 * atomic flag that is set only while the load attempt runs.
 */
package com.ali.security;

import java.util.concurrent.atomic.AtomicBoolean;

public class MinosSecurityLoad_714568ed00e79c533b6152d1225bd353 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    public static synchronized void a() {
        // 加载期间阻止其他线程同时加载
        if (a.compareAndSet(false, true)) {
            try {
                System.loadLibrary("pns-2.14.14-LogOnlineStandardCuumRelease_alijtca_plus");
            } finally {
                // The flag is cleared in finally, so a load that throws still leaves later calls
                // free to try again.
                a.set(false);
            }
        }
    }
}
