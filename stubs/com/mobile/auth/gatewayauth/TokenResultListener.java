/* Stand-in for Aliyun one-tap phone-number login (sign-in via carrier gateway; no SIM/gateway here): token result callbacks (JSON text). */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
