/*
 * Captures List<BelviNorDataEntity> as a runtime type so Gson decodes the stored entity JSON into
 * it.
 */
package com.lorranor.db.belvinor;

import com.google.gson.reflect.TypeToken;
import com.lorranor.db.belvinor.model.BelviNorDataEntity;

import java.util.List;

class EntityListToken extends TypeToken<List<BelviNorDataEntity>> {
	public EntityListToken() {}
}
