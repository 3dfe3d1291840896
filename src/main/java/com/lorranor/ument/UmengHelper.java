/*
 * Sends a named analytics event through MobclickAgent.onEvent. onEvent and logEvent are plain
 * aliases of trackEvent, which drops the call when the context is null or the id is null or empty.
 */
package com.lorranor.ument;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

public class UmengHelper {
    public static void trackEvent(Context context, String eventID) {
        if (context != null && !TextUtils.isEmpty(eventID)) {
            MobclickAgent.onEvent(context, eventID);
        }
    }

    public static void onEvent(Context context, String eventID) {
        trackEvent(context, eventID);
    }

    public static void logEvent(Context context, String eventID) {
        trackEvent(context, eventID);
    }
}
