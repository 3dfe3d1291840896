/*
 * Calls two boolean setters on a WebSettings object by reflection, each named by a Base64 string
 * that is decoded at call time; each failure is only logged.
 */
package com.sigmob.sdk.base.utils;

import android.util.Base64;
import android.webkit.WebSettings;

import com.czhj.sdk.common.utils.ReflectionUtil;
import com.czhj.sdk.logger.SigmobLogger;

public class WebViewSettingsUtil {

    public static void applyWebSettings(String tag, WebSettings webSettings) {
        String firstEncodedName = "c2V0SmF2YVNjcmlwdEVuYWJsZWQ=";
        String secondEncodedName = "c2V0QWxsb3dGaWxlQWNjZXNz";

        // The calls are independent, so a failure on the first name is caught inside
        // executeJsMethod and the second still runs.
        executeJsMethod(tag, webSettings, firstEncodedName);
        executeJsMethod(tag, webSettings, secondEncodedName);
    }

    // Decodes the Base64 method name and calls it on the settings with a single true argument.
    public static void executeJsMethod(String tag, WebSettings webSettings, String method) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch below absorbs.
            String methodDecodeStr = new String(Base64.decode(method, Base64.NO_WRAP));
            ReflectionUtil.MethodBuilder methodBuilder = new ReflectionUtil.MethodBuilder(webSettings, methodDecodeStr);
            methodBuilder.addParam(boolean.class, true);
            methodBuilder.execute();
        } catch (Exception e) {
            // Any failure is only logged under the caller's tag, and nothing signals it to the
            // caller.
            SigmobLogger.e(tag, anet.channel.l.m(e, new StringBuilder("executeJsMethod: error = ")));
        }
    }
}
