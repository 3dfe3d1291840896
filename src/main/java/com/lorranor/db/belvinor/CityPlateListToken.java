/*
 * Captures ArrayList<CityLicensePlateModel> as a runtime type so Gson parses the city plate asset
 * into it.
 */
package com.lorranor.db.belvinor;

import com.google.gson.reflect.TypeToken;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;

import java.util.ArrayList;

class CityPlateListToken extends TypeToken<ArrayList<CityLicensePlateModel>> {
	public CityPlateListToken() {}
}
