/*
 * Routes a SparseArray message to one of three outcome hooks: a code with a message, an empty
 * result, or a cancel. dispatch reads the action code from key -99999987 and answers the value-set
 * query with the cached value set. It returns null for everything else, including unknown codes
 * and a null array.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.huawei.hms.adapter.a_2;

import java.util.function.Function;

import valueset.FragmentBackStackListener;

public abstract class MediationResultDispatcher implements Function {
    /**
     * Filled on the first getValueSet call and reused afterward.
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
        // The value-set query is answered before the switch, so it never reaches the outcome
        // hooks.
        if (dName == -99999986) {
            return getValueSet().sparseArray();
        }
        switch (dName) {
            case 268013:
                // The code reads as 0 when slot 0 is missing.
                int code = wrapper.intValue(0, 0);
                String msg = wrapper.objectValue(1, String.class);
                handleResult(code, msg);
                break;
            case 268014:
                handleEmpty();
                break;
            case 268015:
                handleCancel();
                break;
        }
        return null;
    }

    private PluginValueSet defaultValueSet() {
        return com.bykv.e.e.e.e.e_2.b().a();
    }

    public PluginValueSet getValueSet() {
        if (valueSet != null) {
            return valueSet;
        }
        valueSet = defaultValueSet();
        return valueSet;
    }

    public abstract void handleResult(int code, String message);

    public abstract void handleEmpty();

    public abstract void handleCancel();

}
