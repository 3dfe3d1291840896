/*
 * Captures the generic type ArrayList<String> for Gson deserialization.
 */
package com.lorranor.belvinor.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
