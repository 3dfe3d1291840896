/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): load error value. */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;

    public CSJAdError(int code, String msg) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
