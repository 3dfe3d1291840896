/*
 * Looks up the mini-kind thumbnail row of a video through the content resolver and returns a
 * cursor holding only the thumbnail's data column.
 */
package app.thumbnails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailQuery implements ThumbnailQuery {
  public static final String[] PROJECTION = new String[] { MediaStore.Video.Thumbnails.DATA };
  public final ContentResolver resolver;

  public VideoThumbnailQuery(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public Cursor query(Uri uri) {
    // The URI's last path segment is taken as the video id; a URI ending in /media/7 yields 7.
    String[] selectionArgs = new String[]{uri.getLastPathSegment()};
    // Only mini thumbnails match, with the id bound through ? rather than concatenated.
    return resolver.query(
        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
        PROJECTION,
        MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND
            + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
        selectionArgs, null);
  }
}
