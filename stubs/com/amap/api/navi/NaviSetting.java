// Stand-in for com.amap.api.navi.NaviSetting of the AMap navigation SDK: the privacy calls, which nothing here needs.
package com.amap.api.navi;

import android.content.Context;

public class NaviSetting {
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
