/* Stand-in for the Pangle/GroMore mediation bridge (ad SDK plumbing, not served; no mediation host here): a read-only set of values keyed by int. */
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> clazz);

    Set<Integer> keys();
}
