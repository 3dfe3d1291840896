/* Stand-in for the GroMore GDT adapter base (ad SDK plumbing, not served; no mediation host here): turns a ValueSet into the SparseArray the adapters read. */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    private AdnAdapterValueSetBuilder() {
    }

    public static SparseArray<Object> converToSparseArray(ValueSet valueSet) {
        SparseArray<Object> array = new SparseArray<>();
        if (valueSet == null) {
            return array;
        }
        for (Integer key : valueSet.keys()) {
            array.put(key, valueSet.objectValue(key, Object.class));
        }
        return array;
    }
}
