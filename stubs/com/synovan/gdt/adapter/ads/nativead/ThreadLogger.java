/* Stand-in for a helper of the GroMore GDT custom adapter module (ad adapter library, absent from the checkout; no mediation host here): per-call thread trace; same switch as BridgeReporter. */
package com.synovan.gdt.adapter.ads.nativead;

public final class ThreadLogger {
    private ThreadLogger() {
    }

    public static void logCurrentThread() {
        BridgeReporter.logCurrentThread();
    }
}
