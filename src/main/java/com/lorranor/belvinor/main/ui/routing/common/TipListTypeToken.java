/*
 * Gson type token that captures the type ArrayList of Tip, used to read the saved search history
 * back into a list.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import com.amap.api.services.help.Tip;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TipListTypeToken extends TypeToken<ArrayList<Tip>> {
    public TipListTypeToken() {
    }
}
