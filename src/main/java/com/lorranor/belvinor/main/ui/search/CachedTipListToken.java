/*
 * Captures ArrayList<Tip> as a Gson type token, so a JSON array can be parsed into a list of Tip
 * objects.
 */
package com.lorranor.belvinor.main.ui.search;

import com.amap.api.services.help.Tip;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * JSON解析辅助类型标记
 */
class CachedTipListToken extends TypeToken<ArrayList<Tip>> {
    public CachedTipListToken() {}
}
