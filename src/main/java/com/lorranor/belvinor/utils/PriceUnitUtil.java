/*
 * Declares the public class PriceUnitUtil in the utils package, without members.
 */
package com.lorranor.belvinor.utils;

public class PriceUnitUtil {

}
