/*
 * Reports a click within 1000 ms of the last accepted click, using one static timestamp shared
 * app-wide; a rejected click leaves the timestamp unchanged.
 */
package com.lorranor.belvinor.utils;

/**
 * 类描述：按键防抖动
 */

public class CheckDoubleClickUtils {

    public static long lastClickTime;

    // 1 秒内的第二次点击返回 true
    public static boolean isDoubleClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (lastClickTime > 0L && currentTimeMillis - lastClickTime < 1000L) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

}
