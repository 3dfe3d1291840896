/*
 * Looks up the mini-kind thumbnail row of an image through the content resolver and returns a
 * cursor holding only the thumbnail's data column.
 */
package app.thumbnails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailQuery implements ThumbnailQuery {
  public static final String[] PROJECTION = new String[] { MediaStore.Images.Thumbnails.DATA };
  public final ContentResolver resolver;

  public ImageThumbnailQuery(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public Cursor query(Uri uri) {
    // The URI's last path segment is taken as the image id; a URI ending in /media/42 yields 42.
    String[] selectionArgs = new String[] { uri.getLastPathSegment() };
    // The kind is inlined in the selection, the id is bound through the ? argument, and no sort
    // order is given.
    return resolver.query(
        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
        PROJECTION,
        MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND
            + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
        selectionArgs, null);
  }
}
