/*
 * Declares an empty utility class, with no fields or methods.
 */
package com.lorranor.utils;

public class LogPlus {
}
