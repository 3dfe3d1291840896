/*
 * Mediation privacy config that keeps all inherited defaults unchanged.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public final class AdPrivacyConfig extends MediationPrivacyConfig {
    // 如果config中的方法没有满足您的需求可以在此处重写。
}
