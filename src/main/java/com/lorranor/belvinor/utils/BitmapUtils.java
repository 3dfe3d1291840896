package com.lorranor.belvinor.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers: the bytes of a bitmap, as WeChat share thumbnails take them.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The bitmap compressed as PNG, as bytes. */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }
}
