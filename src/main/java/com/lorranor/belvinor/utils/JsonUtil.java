/*
 * Keeps one public static Gson and recreates it if the field was set to null; toJson serializes a
 * raw ArrayList with it.
 */
package com.lorranor.belvinor.utils;

import com.google.gson.Gson;

import java.util.ArrayList;

public class JsonUtil {

    public static Gson gson = new Gson();

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static String toJson(ArrayList list) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(list);
    }
}
