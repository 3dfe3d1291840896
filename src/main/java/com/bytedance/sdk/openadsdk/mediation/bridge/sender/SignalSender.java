/*
 * Sends an int signal to a Function callback in a new SparseArray per call. The array, the signal,
 * 0, 270025 and -99999987 go to l.u, then Void.class is put under -99999985 before the callback is
 * applied; a null callback is replaced by e_2.d.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.sender;

import android.util.SparseArray;

import anet.channel.l;

import java.util.function.Function;

public class SignalSender {
    private final Function<SparseArray<Object>, Object> callback;

    public SignalSender(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback == null ? com.bykv.e.e.e.e.e_2.d : callback;
    }

    public void sendSignal(int signalValue) {
        SparseArray<Object> array = new SparseArray<Object>(3);
        l.u(signalValue, array, 0, 270025, -99999987);
        // Void.class under key -99999985 is the same pairing the other senders pass to a_2.n.
        array.put(-99999985, Void.class);
        callback.apply(array);
    }
}
