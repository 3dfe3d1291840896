/*
 * Converts between a list of coordinates and one JSON string of pairs separated by ";", each pair
 * being two numbers separated by ",". Reading parses the first number of a pair into lat and the
 * second into lng, then calls the Coordinate constructor as (lng, lat). Writing emits getLongitude
 * before getLatitude.
 */
package com.lorranor.db.belvinor.gson_typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorranor.db.belvinor.model.Coordinate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CoordinateTypeAdapter extends TypeAdapter<List<Coordinate>> {

	@Override
	public final List<Coordinate> read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		String coordinateStr = in.nextString();
		// A blank string gives an empty list, while a JSON null gives null.
		if (coordinateStr == null || coordinateStr.trim().isEmpty()) {
			return new ArrayList<>();
		}
		String[] coordinateList = coordinateStr.split(";");
		ArrayList<Coordinate> result = new ArrayList<>();
		for (String s : coordinateList) {
			String[] latAndLng = s.split(",");
			// Pieces without exactly one comma are skipped, such as "1,2,3" or the empty piece in
			// "1,2;;3,4".
			if (latAndLng.length == 2) {
				try {
					double lat = Double.parseDouble(latAndLng[0]);
					double lng = Double.parseDouble(latAndLng[1]);
					result.add(new Coordinate(lng, lat));
				} catch (NumberFormatException e) {
					// A pair that fails to parse is dropped and reading continues with the next
					// one.
					System.err.getClass();
				}
			}
		}
		return result;
	}

	@Override
	public final void write(JsonWriter out, List<Coordinate> value) throws IOException {

		if (value == null) {
			out.nullValue();
			return;
		}
		StringBuilder b = new StringBuilder();
		for (Coordinate c : value) {
			b.append(c.getLongitude());
			b.append(",");
			b.append(c.getLatitude());
			b.append(";");
		}
		// Removes the final ";", so two coordinates give "x1,y1;x2,y2" and an empty list writes
		// "".
		if (b.length() > 0) {
			b.deleteCharAt(b.length() - 1);
		}
		out.value(b.toString());
	}
}
