package com.amap.api.col._3nl;

import com.lorranor.belvinor.utils.DateUtils;
import com.lorranor.belvinor.utils.ToastUtil;

/** Small app helpers under the short name the shrinker gave them: a time text and a toast. */
public final class h5 {

    private h5() {
    }

    /** The time (milliseconds) as text in the given pattern, e.g. "yyyy-MM-dd HH:mm". */
    public static String w(long time, String pattern) {
        return DateUtils.formatDate(time, pattern);
    }

    public static void Y(String message) {
        ToastUtil.showToast(message);
    }
}
