/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): an error code and message. */
package com.qq.e.comm.util;

public class AdError {
    /** Code the SDK reports when there is no ad to fill. */
    public static final int NO_AD = 5004;

    private final int errorCode;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
