/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern in the default locale; a non-positive
 * time, an empty pattern or an exception from format yields an empty string.
 */
package com.lorranor.belvinor.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatDate(long time, String format) {
        if (time > 0) {
            Date date = new Date(time);
            if (!TextUtils.isEmpty(format)) {
                DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                try {
                    return dateFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
