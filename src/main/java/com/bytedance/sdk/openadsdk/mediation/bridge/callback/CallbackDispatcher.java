/*
 * Accepts SparseArray messages and handles one action, 270028, which registers a callback for a
 * scene. The raw Function in slot 1 is wrapped in a SceneCallbackSender before setCallback sees
 * it. The value-set query returns the lazily built value set, and every other input, including a
 * null array, returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.callback;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.listener.bridge.proxy.sender.SceneCallbackSender;
import com.huawei.hms.adapter.a_2;

import java.util.function.Function;

import valueset.FragmentBackStackListener;

public abstract class CallbackDispatcher implements Function {

    /**
     * Filled by the first getValueSet call and reused afterward.
     */
    private PluginValueSet valueSet;

    @Override
    public Object apply(Object sparseArray) {
        return dispatch((SparseArray) sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        FragmentBackStackListener wrapper = a_2.m(sparseArray);
        int dName = wrapper.intValue(-99999987, 0);
        wrapper.objectValue(-99999985, Class.class);
        if (dName == -99999986) {
            return getValueSet().sparseArray();
        }
        switch (dName) {
            case 270028:
                String scene = wrapper.objectValue(0, String.class);
                Function<SparseArray<Object>, Object> listenerFunction = wrapper.objectValue(1, Function.class);
                // Wrapping keeps subclasses away from the raw SparseArray protocol; the scene
                // string from slot 0 is passed on as read.
                setCallback(scene, new SceneCallbackSender(listenerFunction));
                break;
        }
        return null;
    }


    public PluginValueSet getValueSet() {
        if (valueSet != null) {
            return valueSet;
        }
        valueSet = defaultValueSet();
        return valueSet;
    }

    private PluginValueSet defaultValueSet() {
        return com.bykv.e.e.e.e.e_2.b().a();
    }

    public abstract void setCallback(String scene, SceneCallbackSender eventListener);


}
