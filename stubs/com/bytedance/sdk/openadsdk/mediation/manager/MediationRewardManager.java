/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): mediation manager of a rewarded ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    void destroy();
}
