/* Stand-in for the GroMore custom network adapter module (ad adapter library, absent; no mediation host here): notes in the log which class set up an adapter. */
package com.ads.mediation.network.adapter;

import android.content.Context;
import android.util.Log;

public final class AdRegistry {
    private AdRegistry() {
    }

    public static void register(String className, Context context) {
        Log.i("TMe", className + " registered on thread " + Thread.currentThread().getName());
    }
}
