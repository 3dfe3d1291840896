/*
 * Captures ArrayList<Tip> so Gson can read the cached list in addToHistory.
 */
package com.lorranor.belvinor.main.ui.search.history;

import com.amap.api.services.help.Tip;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TipListAddTypeToken extends TypeToken<ArrayList<Tip>> {
}
