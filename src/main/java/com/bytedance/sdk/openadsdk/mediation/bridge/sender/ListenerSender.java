/*
 * Wraps a Function callback and sends it two kinds of message. One is a CallbackDispatcher
 * registered under a scene, with code 270026. The other is a state code with a message, with code
 * 270027. A null callback is replaced by e_2.d at construction.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.sender;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.bridge.callback.CallbackDispatcher;
import com.huawei.hms.adapter.a_2;

import java.util.function.Function;

public class ListenerSender {
    private final Function<SparseArray<Object>, Object> callback;

    public ListenerSender(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback == null ? com.bykv.e.e.e.e.e_2.d : callback;
    }

    public void sendConfig(String scene, CallbackDispatcher callback1) {
        SparseArray<Object> array = new SparseArray<Object>(4);
        array.put(0, scene);
        // The dispatcher is itself a Function, so the receiver can later send it messages whose
        // action 270028 reaches setCallback.
        array.put(1, callback1);
        a_2.n(270026, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }


    public void sendCode(int state, String message) {
        SparseArray<Object> sparseArray = new SparseArray<Object>(4);
        a_2.o(state, sparseArray, 0, 1, message);
        a_2.n(270027, sparseArray, -99999987, -99999985, Void.class);
        callback.apply(sparseArray);
    }

}
