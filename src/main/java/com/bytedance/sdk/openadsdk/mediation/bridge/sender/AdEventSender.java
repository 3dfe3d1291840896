/*
 * Sends ad events to a Function callback, one new SparseArray per event. Each array is passed to
 * a_2.n with its own code between 131106 and 131110, key -99999987, key -99999985 and Void.class.
 * sendMessage also carries a state and a message, and sendBundle carries a Bundle in slot 0. The
 * three sendState methods carry no payload.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.sender;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.event.bridge.proxy.sender.BaseAdEventSender;
import com.huawei.hms.adapter.a_2;

import java.util.function.Function;

public class AdEventSender extends BaseAdEventSender {
    private final Function<SparseArray<Object>, Object> callback;

    public AdEventSender(Function<SparseArray<Object>, Object> callback) {
        super(callback);
        // The superclass receives the callback as given, which may be null. This class stores
        // e_2.d in place of null for its own apply calls.
        this.callback = callback == null ? com.bykv.e.e.e.e.e_2.d : callback;
    }

    public void sendMessage(int state, String message) {
        // Capacity 4 covers the four keys named in the calls below; SparseArray grows as needed,
        // so this is only a sizing hint.
        SparseArray<Object> sparseArray = new SparseArray<Object>(4);
        a_2.o(state, sparseArray, 0, 1, message);
        a_2.n(131106, sparseArray, -99999987, -99999985, Void.class);
        callback.apply(sparseArray);
    }

    public void sendBundle(Bundle bundle) {
        SparseArray<Object> sparseArray = new SparseArray<Object>(3);
        // The Bundle is stored by reference, not copied, into slot 0.
        sparseArray.put(0, bundle);
        a_2.n(131110, sparseArray, -99999987, -99999985, Void.class);
        callback.apply(sparseArray);
    }

    public void sendStateOne() {
        SparseArray<Object> sparseArray = new SparseArray<Object>(2);
        a_2.n(131108, sparseArray, -99999987, -99999985, Void.class);
        callback.apply(sparseArray);
    }

    public void sendStateTwo() {
        SparseArray<Object> sparseArray = new SparseArray<Object>(2);
        a_2.n(131109, sparseArray, -99999987, -99999985, Void.class);
        callback.apply(sparseArray);
    }

    public void sendStateThree() {
        SparseArray<Object> sparseArray = new SparseArray<Object>(2);
        a_2.n(131107, sparseArray, -99999987, -99999985, Void.class);
        callback.apply(sparseArray);
    }
}
