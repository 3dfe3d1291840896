/*
 * put discards whatever it is given, so a bitmap handed here is never kept for reuse; all other
 * pool calls fall through to BitmapPoolAdapter.
 */
package image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/**
 * A no-op implementation of {@link com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool}.
 */
public final class NoOpBitmapPool extends BitmapPoolAdapter {
    @Override
    public final void put(Bitmap bitmap) {
        // Do nothing.
    }
}
