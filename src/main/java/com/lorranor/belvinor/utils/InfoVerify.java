/*
 * Accepts only a string of exactly 11 ASCII digits starting with 1; e.g. 13800000000 passes, while
 * null, empty, ten digits or a leading 2 fail.
 */
package com.lorranor.belvinor.utils;

import android.text.TextUtils;

/**
 * 描述：信息校验
 */

public class InfoVerify {

    /**
     * 校验手机号码是否有效
     *
     * @param phone 手机号
     */
    public static boolean isValidPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() != 11) {
                return false;
            } else {
                String regex = "^1\\d{10}$";
                if (phone.matches(regex)) {
                    return true;
                } else {
                    return false;
                }
            }
        } else return false;
    }
}
