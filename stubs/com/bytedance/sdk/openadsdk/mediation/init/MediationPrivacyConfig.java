/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): default mediation privacy settings the app extends. */
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
}
