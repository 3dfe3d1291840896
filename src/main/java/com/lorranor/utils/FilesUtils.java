/*
 * Resolves a display file name for a Uri. Content-scheme Uris are asked through the content
 * resolver for their display-name column. Any other scheme, or a query that fails or finds
 * nothing, falls back to the last path segment. The helper is static and keeps no state, and the
 * private constructor blocks instances.
 */
package com.lorranor.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * 文件工具
 */
public final class FilesUtils {

    private FilesUtils() {
    }

    /**
     * 取 Uri 指向文件的文件名（content:// 查询显示名，其它取路径最后一段）
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = null;
        // Only content Uris are queried; file and other schemes go straight to the path fallback.
        if ("content".equals(uri.getScheme())) {
            // try-with-resources closes the cursor, and any query error is swallowed so that name
            // stays null and the fallback below applies.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex returns -1 when the provider leaves out the display-name
                    // column, and then no name is read.
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Example: an empty cursor leaves name null, so a Uri ending in /docs/report.pdf yields
        // "report.pdf"; getLastPathSegment itself returns null for a Uri with no path.
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name;
    }
}
