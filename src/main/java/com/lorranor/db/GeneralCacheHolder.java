/*
 * Static accessors over the default MMKV store for app-wide settings: city tab types, search
 * history, route strategy and several type flags. Each has a default that is used when the key is
 * absent. setStrategyCode stores a code and derives a matching display name, so both keys change
 * together.
 */
package com.lorranor.db;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GeneralCacheHolder {

    public static Set getCityTabTypes(){
        // The default set holds "1" through "14" except "12".
        return MMKV.defaultMMKV().decodeStringSet("cityTabTypes", new HashSet(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "13", "14")));
    }

    public static int getStrategyCode() {
        return MMKV.defaultMMKV().decodeInt("STRATEGY_CODE", 13);
    }

    public static String getSearchHistory() {
        // Returns an empty string, not null, when no history is stored.
        return MMKV.defaultMMKV().decodeString("SEARCH_HISTORY", "");
    }

    public static void setSearchHistory(String record) {
        MMKV.defaultMMKV().encode("SEARCH_HISTORY", record);
    }

    public static int getRestrictionType() {
        return MMKV.defaultMMKV().decodeInt("restrictionType", 1);
    }

    public static int getLoopType() {
        return MMKV.defaultMMKV().decodeInt("loopType", 1);
    }

    public static int getElevatedType() {
        return MMKV.defaultMMKV().decodeInt("elevatedType", 1);
    }

    public static int getCaptureType() {
        return MMKV.defaultMMKV().decodeInt("captureType", 1);
    }

    public static void setStrategyCode(int selectedCode) {
        String strategyName;
        // The code is stored as given, even if it has no name of its own.
        MMKV.defaultMMKV().encode("STRATEGY_CODE", selectedCode);
        switch (selectedCode) {
            case 2:
                strategyName = "近路优先";
                break;
            case 6:
                strategyName = "速度优先";
                break;
            case 7:
                strategyName = "避免收费";
                break;
            default:
                // Traced: 9 fails this test and takes the outer else, while 20 reaches the
                // innermost else, and both get the same name.
                if (selectedCode != 9) {
                    if (selectedCode == 10) {
                        strategyName = "多策略";
                    } else if (selectedCode == 13) {
                        strategyName = "不走高速";
                    } else if (selectedCode == 19) {
                        strategyName = "高速优先";
                    } else if (selectedCode != 20) {
                        // Any code not listed, such as 5, falls here and gets the same name as 13.
                        strategyName = "不走高速";
                        break;
                    } else {
                        strategyName = "躲避拥堵";
                    }
                    break;
                } else {
                    strategyName = "躲避拥堵";
                    break;
                }
        }
        MMKV.defaultMMKV().encode("STRATEGY_NAME", strategyName);
    }
}
