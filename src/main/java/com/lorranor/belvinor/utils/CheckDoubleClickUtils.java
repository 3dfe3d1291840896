package com.lorranor.belvinor.utils;

/**
 * 类描述：按键防抖动
 */

public class CheckDoubleClickUtils {

    public static long lastClickTime;

}
