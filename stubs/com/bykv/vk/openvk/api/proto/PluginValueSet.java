/* Stand-in for the Pangle/GroMore mediation bridge (ad SDK plumbing, not served; no mediation host here): a ValueSet over a map. */
package com.bykv.vk.openvk.api.proto;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PluginValueSet implements ValueSet {
    private final Map<Integer, Object> values;

    public PluginValueSet(Map<Integer, Object> values) {
        this.values = values == null ? new HashMap<>() : new HashMap<>(values);
    }

    @Override
    public <T> T objectValue(int key, Class<T> clazz) {
        Object value = values.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    @Override
    public Set<Integer> keys() {
        return values.keySet();
    }
}
