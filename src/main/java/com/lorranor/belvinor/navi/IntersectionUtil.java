/*
 * Empty class with no fields or methods.
 */
package com.lorranor.belvinor.navi;

public class IntersectionUtil {
}
