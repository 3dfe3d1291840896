/*
 * Receives MediaScannerConnection scan completion with the scanned path and its content Uri;
 * Objects.toString accepts a null Uri.
 */
package com.lorranor.belvinor.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Objects.toString(uri);

    }

}
