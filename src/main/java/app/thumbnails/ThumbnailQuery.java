/*
 * Strategy that finds the thumbnail row belonging to a media URI and returns a cursor over it.
 */
package app.thumbnails;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
  Cursor query(Uri uri);
}
