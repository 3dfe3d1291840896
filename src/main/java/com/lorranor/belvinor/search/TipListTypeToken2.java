/*
 * Gson type token whose subclass captures ArrayList<Tip>, so a JSON array can be read back as a
 * list of Tip.
 */
package com.lorranor.belvinor.search;

import com.amap.api.services.help.Tip;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TipListTypeToken2 extends TypeToken<ArrayList<Tip>>
{
    public TipListTypeToken2()
    {
    }
}
