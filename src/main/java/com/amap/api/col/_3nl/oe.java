package com.amap.api.col._3nl;

import com.lorranor.belvinor.utils.ToastUtil;

/** The app's plain toast, under the short name the shrinker gave it. */
public final class oe {

    private oe() {
    }

    public static void C(String message) {
        ToastUtil.showToast(message);
    }
}
