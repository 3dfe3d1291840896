/*
 * Gson type token that captures ArrayList<Tip>, so a stored JSON list can be parsed back into Tip
 * objects.
 */
package com.lorranor.belvinor.main.ui.search;

import com.amap.api.services.help.Tip;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * POI列表的解析辅助类型标记
 */
class SavedTipListToken extends TypeToken<ArrayList<Tip>> {
    public SavedTipListToken() {}
}
