package com.lorranor.utils;

/** AAPT generated resource class, used for referencing Android resources.
 *
 *  Should not be modified by hand.
 */
public final class R {
}
