/*
 * Declares an empty class with no fields or methods.
 */
package com.lorranor.db;

public class oldUserCacheManager {
}
