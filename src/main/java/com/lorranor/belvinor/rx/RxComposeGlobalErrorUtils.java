/*
 * Declares an empty class with no fields or methods.
 */
package com.lorranor.belvinor.rx;

public class RxComposeGlobalErrorUtils {
}
