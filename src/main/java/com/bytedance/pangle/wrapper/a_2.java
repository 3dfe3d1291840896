package com.bytedance.pangle.wrapper;

import android.app.Activity;

/**
 * App helper (R8 outlined API 27 calls): lock-screen display of an activity.
 */
public final class a_2 {

    private a_2() {
    }

    /** 在锁屏上显示 */
    public static void h(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    /** 显示时点亮屏幕 */
    public static void m(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
