/*
 * Gson type token for ArrayList<Tip>. SearchPoiDeleteClickListener uses it to parse the stored
 * search history JSON.
 */
package com.lorranor.belvinor.main.ui.search;

import com.amap.api.services.help.Tip;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 解析/存储POI历史记录辅助类型标记
 */
class HistoryTipListToken extends TypeToken<ArrayList<Tip>> {
    public HistoryTipListToken() {}
}
