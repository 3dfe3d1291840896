/* Stand-in for the GroMore GDT adapter base (ad SDK plumbing, not served; no mediation host here): base of the adapter bridges: call() hands the converted values to applyFunction. */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class AdnAdapterBaseFunction {
    public abstract Object applyFunction(int funcId, SparseArray<Object> params, Class<?> retType);

    @SuppressWarnings("unchecked")
    public <T> T call(int funcId, ValueSet params, Class<T> retType) {
        return (T) applyFunction(funcId, AdnAdapterValueSetBuilder.converToSparseArray(params), retType);
    }

    public SparseArray<Object> get() {
        return null;
    }

    public ValueSet values() {
        return null;
    }
}
