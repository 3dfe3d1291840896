/* Stand-in for the GroMore GDT adapter base (ad SDK plumbing, not served; no mediation host here): turns a host callback object into a Function over SparseArray: a Function is used as it
 * is, a Bridge is called with the values (event id under key 0), anything else gives null. */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    private AdnAdapterBridgeWrapper() {
    }

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object callback) {
        if (callback instanceof Function) {
            return (Function<SparseArray<Object>, Object>) callback;
        }
        if (callback instanceof Bridge) {
            Bridge bridge = (Bridge) callback;
            return values -> {
                Map<Integer, Object> map = new HashMap<>();
                for (int i = 0; i < values.size(); i++) {
                    map.put(values.keyAt(i), values.valueAt(i));
                }
                Object id = map.get(0);
                return bridge.call(id instanceof Integer ? (Integer) id : 0, new PluginValueSet(map), Object.class);
            };
        }
        return null;
    }
}
