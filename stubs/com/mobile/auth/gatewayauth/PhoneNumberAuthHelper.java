/* Stand-in for Aliyun one-tap phone-number login (sign-in via carrier gateway; no SIM/gateway here): getLoginToken answers onTokenFailed on the main thread: code 600007 when
 * the SIM is not ready, else 600008 (the carrier gateway can't be reached), so the app falls back to
 * SMS/password sign-in. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean simReady = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        String code = simReady ? "600008" : "600007";
        String msg = simReady ? "carrier gateway unreachable" : "no SIM card ready";
        String ret;
        try {
            ret = new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener current = listener;
            if (current != null) {
                current.onTokenFailed(ret);
            }
        });
    }

    public void quitLoginPage() {
    }
}
