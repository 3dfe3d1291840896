/*
 * Converts a no-entry record to and from a JSON object with Gson's streaming reader and writer.
 * Reading builds a fresh model and matches each key by name. Strings and integers are stored with
 * JSON null turned into null or 0, the coordinate text is parsed into Location objects, and
 * unknown keys are skipped. Writing emits every field except _id under the same keys and packs the
 * Location array back into one "longitude,latitude;" string. Written output therefore reads back
 * to the same values, apart from any null Location entries, which writing drops.
 */
package com.lorranor.db.gson_typeadapter;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorranor.db.belvinor.model.NoEntryModel;

import java.io.IOException;

public class NoEntryGsonTypeAdapter extends TypeAdapter {

    /**
     * Returns null both when there is no reader and for a JSON null token; the null token is
     * consumed so the reader moves on to the next name. Any other token goes through nextString,
     * which returns a number's text rather than failing.
     */
    public static String readNullableString(JsonReader jsonReader) throws IOException {
        if (jsonReader == null) {
            return null;
        }
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            return jsonReader.nextString();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        NoEntryModel noEntryModel = new NoEntryModel();
        in.beginObject();
        // Keys may arrive in any order and each one overwrites its field, so a key repeated in the
        // object keeps its last value.
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "CityID":
                    noEntryModel.CityID = readNullableString(in);
                    break;
                case "CityName":
                    noEntryModel.CityName = readNullableString(in);
                    break;
                case "AreaID":
                    noEntryModel.AreaID = readNullableString(in);
                    break;
                case "Name":
                    noEntryModel.Name = readNullableString(in);
                    break;
                case "StreetID":
                    noEntryModel.StreetID = readNullableString(in);
                    break;
                case "PlateType":
                    noEntryModel.PlateType = readNullableString(in);
                    break;
                case "PlateArea":
                    noEntryModel.PlateArea = readNullableString(in);
                    break;
                case "Displacement":
                    noEntryModel.Displacement = readNullableString(in);
                    break;
                case "PlateColor":
                    // A JSON null is consumed and stored as 0, the same as an absent key, so a
                    // stored 0 cannot be told apart from a missing value.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        noEntryModel.PlateColor = 0;
                    } else {
                        noEntryModel.PlateColor = in.nextInt();
                    }
                    break;
                case "IsArea":
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        noEntryModel.IsArea = 0;
                    } else {
                        noEntryModel.IsArea = in.nextInt();
                    }
                    break;
                case "Coordinate":
                    // "longitude,latitude;longitude,latitude;..."
                    String coordinate = readNullableString(in);
                    Location[] coordinates = null;
                    // Null or empty text leaves Coordinate null. Example: "116.4,39.9;121.5,31.2;"
                    // splits into two pieces because split drops the trailing empty piece, giving
                    // two Locations.
                    if (!TextUtils.isEmpty(coordinate)) {
                        String[] locations = coordinate.split(";");
                        // Text made only of separators, such as ";;", splits into a zero-length
                        // array, so this check leaves coordinates null.
                        if (locations.length >= 1) {
                            coordinates = new Location[locations.length];
                            for (int i = 0; i < locations.length; i++) {
                                // An empty piece between two semicolons, or one with fewer than
                                // two comma parts, leaves a null slot at that index, so the array
                                // can hold nulls; parts after the second are ignored.
                                if (!TextUtils.isEmpty(locations[i])) {
                                    String[] loc = locations[i].split(",");
                                    if (loc.length >= 2) {
                                        coordinates[i] = new Location("");
                                        // The first part is longitude and the second is latitude.
                                        // Double.parseDouble throws NumberFormatException on
                                        // non-numeric text, which ends the whole read.
                                        coordinates[i].setLatitude(Double.parseDouble(loc[1]));
                                        coordinates[i].setLongitude(Double.parseDouble(loc[0]));
                                    }
                                }
                            }
                        }

                    }
                    noEntryModel.Coordinate = coordinates;
                    break;
                default:
                    // Skipping the value of any unmatched key, including _id, keeps the reader
                    // positioned on the next name.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return noEntryModel;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The value is cast without a type check, so it must be a NoEntryModel.
        NoEntryModel noEntryModel = (NoEntryModel) value;
        out.beginObject();

        // A null string goes to the writer's own null handling rather than being written as text.
        out.name("CityID").value(noEntryModel.CityID);
        out.name("CityName").value(noEntryModel.CityName);
        out.name("AreaID").value(noEntryModel.AreaID);
        out.name("Name").value(noEntryModel.Name);
        out.name("StreetID").value(noEntryModel.StreetID);
        out.name("PlateType").value(noEntryModel.PlateType);
        out.name("PlateArea").value(noEntryModel.PlateArea);
        out.name("Displacement").value(noEntryModel.Displacement);
        out.name("PlateColor").value(noEntryModel.PlateColor);
        out.name("IsArea").value(noEntryModel.IsArea);
        StringBuilder buffer = new StringBuilder();
        // A null array is written as an empty string, which read turns back into a null
        // Coordinate.
        if (noEntryModel.Coordinate == null) {
            buffer.append("");
        } else {
            for (Location location : noEntryModel.Coordinate) {
                // Null slots are dropped, so an array like [A, null, B] is written as two pairs
                // and reads back with length 2.
                if (location == null) {
                    continue;
                }
                // Every pair ends with a semicolon, including the last one; read accepts this
                // because split discards trailing empty pieces.
                buffer.append(location.getLongitude()).append(",")
                        .append(location.getLatitude()).append(";");
            }
        }

        out.name("Coordinate").value(buffer.toString());

        out.endObject();
    }
}
