/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): express (banner) ad type; the stand-in never loads one. */
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
