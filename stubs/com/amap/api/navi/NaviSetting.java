// Stand-in for com.amap.api.navi.NaviSetting of the AMap navigation SDK: keeps the privacy flags.
package com.amap.api.navi;

import android.content.Context;

public class NaviSetting {
    private static boolean privacyContains, privacyShown, privacyAgreed;

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
