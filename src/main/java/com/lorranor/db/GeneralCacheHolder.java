package com.lorranor.db;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GeneralCacheHolder {

    public static Set getCityTabTypes(){
        return MMKV.h().g("cityTabTypes", new HashSet(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "13", "14")));
    }

    public static int getStrategyCode() {
        return MMKV.h().c(13, "STRATEGY_CODE");
    }

    public static String getSearchHistory() {
        return MMKV.h().f("SEARCH_HISTORY", "");
    }

    public static void setSearchHistory(String record) {
        MMKV.h().l("SEARCH_HISTORY", record);
    }

    public static int getRestrictionType() {
        return MMKV.h().c(1, "restrictionType");
    }

    public static int getLoopType() {
        return MMKV.h().c(1, "loopType");
    }

    public static int getElevatedType() {
        return MMKV.h().c(1, "elevatedType");
    }

    public static int getCaptureType() {
        return MMKV.h().c(1, "captureType");
    }

    public static void setStrategyCode(int selectedCode) {
        String strategyName;
        MMKV.h().i(selectedCode, "STRATEGY_CODE");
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
                if (selectedCode != 9) {
                    if (selectedCode == 10) {
                        strategyName = "多策略";
                    } else if (selectedCode == 13) {
                        strategyName = "不走高速";
                    } else if (selectedCode == 19) {
                        strategyName = "高速优先";
                    } else if (selectedCode != 20) {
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
        MMKV.h().l("STRATEGY_NAME", strategyName);
    }
}
