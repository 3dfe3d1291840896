/* Stand-in for the Pangle/GroMore mediation bridge (ad SDK plumbing, not served; no mediation host here): the call interface between the mediation host and an adapter. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int funcId, ValueSet params, Class<T> retType);

    ValueSet values();
}
