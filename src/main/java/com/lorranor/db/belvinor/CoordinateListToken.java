/*
 * Captures List<Coordinate> as a runtime type, the type CoordinateTypeAdapter is registered under.
 */
package com.lorranor.db.belvinor;

import com.google.gson.reflect.TypeToken;
import com.lorranor.db.belvinor.model.Coordinate;

import java.util.List;

class CoordinateListToken extends TypeToken<List<Coordinate>> {
	public CoordinateListToken() {}
}
