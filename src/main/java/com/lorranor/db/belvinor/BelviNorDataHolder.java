/*
 * Holds one shared handler whose MMKV store is attached when this class initializes.
 */
package com.lorranor.db.belvinor;

import com.tencent.mmkv.MMKV;

public abstract class BelviNorDataHolder {

	public static final BelviNorDataHandler handler;

	static {
		handler = new BelviNorDataHandler();
		handler.mmkv = MMKV.mmkvWithID("BelviNorDataID");
	}

}
