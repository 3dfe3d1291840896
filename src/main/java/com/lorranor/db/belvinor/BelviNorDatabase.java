/*
 * Declares three annotations kept only in source, with no members; PlateColor tags the color
 * argument of findPlateEntities.
 */
package com.lorranor.db.belvinor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BelviNorDatabase {

	@Retention(RetentionPolicy.SOURCE)
	public @interface PlateColor {}

	@Retention(RetentionPolicy.SOURCE)
	public @interface PlateArea {}

	@Retention(RetentionPolicy.SOURCE)
	public @interface AreaAndStreet {}
}
