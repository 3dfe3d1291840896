/*
 * Holder that groups the items to process with the thumbnail query, array pool and content
 * resolver used to load them. Its fields are final, but the list itself can still change.
 */
package app.thumbnails;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;

public final class ThumbnailRequest {
  public final ThumbnailQuery query;
  public final ArrayPool pool;
  public final ContentResolver resolver;
  public final ArrayList items;

  public ThumbnailRequest(ArrayList items, ThumbnailQuery query, ArrayPool pool,
                   ContentResolver resolver) {

    this.query = query;
    this.pool = pool;
    this.resolver = resolver;
    this.items = items;
  }
}
