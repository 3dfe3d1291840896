/*
 * Builds a no-entry record from an already parsed JSON tree rather than a stream, applying the
 * same field rules as the streaming adapter. Strings and integers whose members are null or absent
 * become null or 0, and the "longitude,latitude;" text is parsed into a Location array. It returns
 * null for a null element or for any element that is not an object.
 */
package com.lorranor.db.gson_typeadapter;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorranor.db.belvinor.model.NoEntryModel;

import java.lang.reflect.Type;

public class NoEntryJsonDeserializer implements JsonDeserializer {

    /**
     * An absent member (get returns null) and a JSON null both give null; a numeric primitive
     * gives its text.
     */
    public static String elementToNullableString(JsonElement jsonElement) {
        if (jsonElement == null || jsonElement.isJsonNull()) {
            return null;
        } else {
            return jsonElement.getAsString();
        }
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context) throws JsonParseException {
        if (null == json) {
            return null;
        }


        NoEntryModel entity = null;
        // Arrays and primitives fall through with entity still null, so the caller gets null
        // rather than an exception.
        if (json.isJsonObject()) {
            entity = new NoEntryModel();
            JsonObject jsonObject = json.getAsJsonObject();

            entity.CityID = elementToNullableString(jsonObject.get("CityID"));
            entity.CityName = elementToNullableString(jsonObject.get("CityName"));
            entity.AreaID = elementToNullableString(jsonObject.get("AreaID"));
            entity.Name = elementToNullableString(jsonObject.get("Name"));
            entity.StreetID = elementToNullableString(jsonObject.get("StreetID"));
            entity.PlateType = elementToNullableString(jsonObject.get("PlateType"));
            entity.PlateArea = elementToNullableString(jsonObject.get("PlateArea"));
            entity.Displacement = elementToNullableString(jsonObject.get("Displacement"));
            // An absent or JSON null member gives 0, and getAsInt throws NumberFormatException on
            // text that is not a number.
            entity.PlateColor = jsonObject.get("PlateColor") == null || jsonObject.get("PlateColor").isJsonNull() ? 0 : jsonObject.get("PlateColor").getAsInt();
            entity.IsArea = jsonObject.get("IsArea") == null || jsonObject.get("IsArea").isJsonNull() ? 0 : jsonObject.get("IsArea").getAsInt();
            // "longitude,latitude;longitude,latitude;..."
            String coordinate = elementToNullableString(jsonObject.get("Coordinate"));

            Location[] coordinates = null;
            // Same parsing as the streaming adapter: empty text or text of only semicolons leaves
            // Coordinate null, and pieces with fewer than two comma parts leave null slots.
            if (!TextUtils.isEmpty(coordinate)) {
                String[] locations = coordinate.split(";");
                if (locations.length >= 1) {
                    coordinates = new Location[locations.length];
                    for (int i = 0; i < locations.length; i++) {
                        if (!TextUtils.isEmpty(locations[i])) {
                            String[] loc = locations[i].split(",");
                            if (loc.length >= 2) {
                                coordinates[i] = new Location("");
                                // The second part is latitude and the first longitude; a
                                // non-numeric part makes parseDouble throw NumberFormatException,
                                // which propagates out of deserialize unwrapped.
                                coordinates[i].setLatitude(Double.parseDouble(loc[1]));
                                coordinates[i].setLongitude(Double.parseDouble(loc[0]));
                            }
                        }
                    }
                }

            }
            entity.Coordinate = coordinates;
        }


        return entity;
    }
}
