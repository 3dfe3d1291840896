package com.lorranor.ument;

/** AAPT generated resource class, used for referencing Android resources.
 *
 *  Should not be modified by hand.
 */
public final class R {
  public static final class string {
    public static int app_name = 0x7f130029;

    private string() {}
  }
}
