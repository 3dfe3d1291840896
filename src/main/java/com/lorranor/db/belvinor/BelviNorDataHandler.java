/*
 * Looks up place entities and city plate records by linearly scanning two lazily loaded lists.
 * Place entities come from a JSON string in an MMKV store, and city plate records come from the
 * bundled asset "city_plate_db.json". Each loader parses its list on the first successful call,
 * keeps it in a field, and returns that same list afterwards, so later changes to the store or
 * asset are not seen. The find methods catch any exception, print it, and return an empty list or
 * null. mmkv must be assigned before entities are loaded; BelviNorDataHolder does that.
 */
package com.lorranor.db.belvinor;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorranor.db.belvinor.gson_typeadapter.CoordinateTypeAdapter;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.db.belvinor.model.BelviNorDataEntity;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BelviNorDataHandler {

	/**
	 * Store read under the key "MOTU_DATA_JSON"; left null until assigned from outside.
	 */
	public MMKV mmkv;
	/**
	 * Null means not loaded yet; an empty or missing stored string leaves it null, so the next
	 * call tries again.
	 */
	public List entityCache;
	/**
	 * Null until the asset parses; a failed read or empty asset leaves it null, so each call
	 * retries.
	 */
	public List cityPlateCache;

	/**
	 * 获取车牌颜色类型的所有地点
	 *
	 * @param plateColor 车牌颜色类型
	 * @param cityCode   城市代码
	 * @param plateNo    车牌号
	 * @return 符合条件的所有地点信息
	 */
	public final ArrayList<BelviNorDataEntity> findPlateEntities(@BelviNorDatabase.PlateColor int plateColor, String cityCode, String plateNo) {

		ArrayList<BelviNorDataEntity> entities = new ArrayList<>();
		try {
			List<BelviNorDataEntity> dtos = loadEntities();
			if (dtos == null || dtos.size() <= 0) {
				return entities;
			}
			for (BelviNorDataEntity dto : dtos) {
				if (dto == null) {
					continue;
				}
				// places of other cities only count for plate areas "3" and "2"
				if (TextUtils.isEmpty(dto.getCityID()) || !dto.getCityID().equals(cityCode)) {
					// An entry with an empty CityID also takes this branch, so it is kept only for
					// areas "3" and "2".
					if (!TextUtils.isEmpty(dto.getPlateArea()) && (dto.getPlateArea().equals("3") || dto.getPlateArea().equals("2"))) {
						entities.add(dto);
					}
					continue;
				}
				if (TextUtils.isEmpty(dto.getPlateArea())) {
					continue;
				}
				// In the caller's city, area "3" is kept whatever the plate number or color.
				if (dto.getPlateArea().equals("3")) {
					entities.add(dto);
					continue;
				}
				// Only area "1" reaches the plate and color checks, so area "2" in the caller's
				// city is dropped here.
				if (!dto.getPlateArea().equals("1")) {
					continue;
				}
				// An empty PlateType matches every plate; otherwise plateNo must be a substring,
				// e.g. PlateType "1,6" keeps plateNo "6" and drops "7".
				if (!TextUtils.isEmpty(dto.getPlateType()) && !dto.getPlateType().contains(plateNo)) {
					continue;
				}
				// Entity colors 3 and 0 match any requested color; any other value must equal
				// plateColor exactly.
				if (dto.getPlateColor() == 3 || dto.getPlateColor() == 0 ||
						dto.getPlateColor() == plateColor) {
					entities.add(dto);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Partial results are discarded, so a failure partway through yields an empty list.
			entities.clear();
		}
		return entities;
	}

	/**
	 * Returns the first record whose provinceCode and code equal the arguments. Records with an
	 * empty code never match, even for empty arguments.
	 */
	public final CityLicensePlateModel findCityPlate(Context context, String provinceCode, String plateCode) {
		try {
			List<CityLicensePlateModel> dtos = loadCityPlates(context);
			if (dtos == null || dtos.size() <= 0) {
				return null;
			}

			for (CityLicensePlateModel dto : dtos) {
				if (dto == null) {
					continue;
				}
				if (!TextUtils.isEmpty(dto.provinceCode) && dto.provinceCode.equals(provinceCode)) {
					if (!TextUtils.isEmpty(dto.code) && dto.code.equals(plateCode)) {
						return dto;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Matches cityCode followed directly by code, e.g. cityCode "A" plus code "B" matches "AB";
	 * empty input returns null without loading.
	 */
	public final CityLicensePlateModel findCityPlateByCode(Context context, String licenseplateCode) {
		if (!TextUtils.isEmpty(licenseplateCode)) {
			try {
				List<CityLicensePlateModel> dtos = loadCityPlates(context);
				if (dtos == null || dtos.size() <= 0) {
					return null;
				}

				for (CityLicensePlateModel dto : dtos) {
					if (dto == null) {
						continue;
					}
					if (licenseplateCode.equals(dto.cityCode + dto.code)) {
						return dto;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Lines are joined without separators, which suits JSON. A Gson parse failure is thrown to the
	 * caller, and the find methods catch it.
	 */
	public final List loadCityPlates(Context context) {
		if (cityPlateCache == null) {
			String dbJson;
			StringBuilder json = new StringBuilder();
			try {
				InputStream inputStream = context.getAssets().open("city_plate_db.json");
				BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
				String line;
				while ((line = br.readLine()) != null) {
					json.append(line);
				}
				br.close();
				dbJson = json.toString();
			} catch (IOException e) {
				e.printStackTrace();
				dbJson = null;
			}
			if (TextUtils.isEmpty(dbJson)) {
				return null;
			}
			Gson gson = new Gson();
			cityPlateCache = gson.fromJson(dbJson, new CityPlateListToken().getType());
		}
		return cityPlateCache;
	}

	/**
	 * The stored string is parsed once and cached; an absent or empty value returns null.
	 */
	public final List loadEntities() {
		if (entityCache == null) {
			String dbId = "MOTU_DATA_JSON";
			String dbJson = mmkv.decodeString(dbId);
			if (TextUtils.isEmpty(dbJson)) {
				return null;
			}
			GsonBuilder builder = new GsonBuilder();
			// Bound to the exact type List<Coordinate>, so the entity's Coordinate field, stored
			// as one string, decodes through the adapter.
			builder.registerTypeAdapter(new CoordinateListToken().getType(), new CoordinateTypeAdapter());
			Gson gson = builder.create();
			entityCache = gson.fromJson(dbJson, new EntityListToken().getType());
		}
		return entityCache;
	}

}
