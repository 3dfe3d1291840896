/*
 * Computes the MD5 digest of a string as 32 lowercase hexadecimal characters, two per digest byte.
 * md5 encodes the text with the platform default charset and md5Utf8 with UTF-8, so non-ASCII text
 * can hash differently when the default is not UTF-8. Empty or null input, or a missing MD5
 * provider, gives an empty string.
 */
package com.lorranor.belvinor.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述：md5工具类
 */

public class MD5Utils {

    /**
     * 计算字符串的md5摘要
     *
     * @param text 原文字符
     * @return 十六进制摘要
     */
    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        MessageDigest msgDigest;
        try {
            msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.update(text.getBytes());
            byte[] bytes = msgDigest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte digests : bytes) {
                // Masking with 0xFF turns the signed byte into 0..255, e.g. -1 becomes ff; values
                // below 16 give one digit and get a leading 0, e.g. 10 becomes 0a.
                String hex = Integer.toHexString(0xFF & digests);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5Utf8(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes("UTF-8"));
            byte[] src = digest.digest();
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < src.length; i++) {
                int value = src[i];
                // Adds 256 to negative bytes for the same 0..255 range, e.g. -16 becomes 240,
                // written f0.
                if (src[i] < 0) {
                    value = src[i] + 256;
                }
                if (value < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(value));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

}
