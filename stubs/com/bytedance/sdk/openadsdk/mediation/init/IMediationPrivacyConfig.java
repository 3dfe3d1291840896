/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): mediation privacy settings type. */
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
}
