/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): load type constants. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, LOAD, PRELOAD
}
