/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): orientation constants. */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    private TTAdConstant() {
    }
}
