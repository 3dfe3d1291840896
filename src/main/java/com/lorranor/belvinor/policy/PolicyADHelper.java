/*
 * Keeps a per-day set of ad city ids in MMKV. The key ad_city_day holds the day as %tF text
 * (yyyy-MM-dd), and the set itself is stored under that day text as its key.
 */
package com.lorranor.belvinor.policy;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Set;

public class PolicyADHelper {

    /**
     * 获取 ad 城市列表
     */
    public static Set getTodayAdCityIds() {
        MMKV kv = MMKV.defaultMMKV();
        String key = "ad_city_day";
        String dayKeyText = kv.decodeString(key);
        // When no day is recorded, null is returned and nothing is written.
        if (TextUtils.isEmpty(dayKeyText)) {
            return null;
        }
        // 获取今日时间
        String todayText = String.format("%tF", Calendar.getInstance().getTime());
        // On the same day, that day's set is returned, or null if none is stored. A different day
        // removes the old day's set, records today and returns null.
        boolean isEqual = todayText.equals(dayKeyText);
        if (isEqual) {
            return kv.decodeStringSet(dayKeyText, null);
        }

        // 删除以前数据
        if (!TextUtils.isEmpty(dayKeyText)){
            kv.removeValueForKey(dayKeyText);
        }
        // 重新记录保存时间
        kv.encode(key,todayText);

        return null;
    }

}
