/*
 * Holds a public static debugEnabled flag, false by default, which every adapter and bridge in
 * this package consults through logCurrentThread on each call.
 */
package com.synovan.gdt.adapter.ads.nativead;

public class BridgeReporter {

    public static boolean debugEnabled = false;

    public static void logCurrentThread() {
        if (BridgeReporter.debugEnabled) {
            // The thread name is only read when debugging is enabled.
            String name = Thread.currentThread().getName();
        }
    }

}
