/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): process-wide settings; the extra user data is kept. */
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    private static final Map<String, String> EXTRA_USER_DATA = new HashMap<>();

    private GlobalSetting() {
    }

    public static synchronized void setExtraUserData(Map<String, String> data) {
        EXTRA_USER_DATA.clear();
        if (data != null) {
            EXTRA_USER_DATA.putAll(data);
        }
    }
}
