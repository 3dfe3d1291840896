/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): mediation manager of a splash ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
