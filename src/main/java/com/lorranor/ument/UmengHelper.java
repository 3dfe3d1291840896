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
}
