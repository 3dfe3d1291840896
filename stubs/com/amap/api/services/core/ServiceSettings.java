// Stand-in for com.amap.api.services.core.ServiceSettings of the AMap search SDK: the privacy calls, which nothing here needs.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
