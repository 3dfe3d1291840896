/* Stand-in for a helper of the GroMore GDT custom adapter module (ad adapter library, absent from the checkout; no mediation host here): notes that an SDK object was built off the mediation thread, in the log. */
package com.velvolor.nativead.adapter;

import android.content.Context;
import android.util.Log;

public final class InitStatusReporter {
    private static final String TAG = "TMe";

    private InitStatusReporter() {
    }

    public static void report(String className, Context context) {
        Log.i(TAG, className + " built on thread " + Thread.currentThread().getName());
    }
}
