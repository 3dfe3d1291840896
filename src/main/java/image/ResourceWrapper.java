/*
 * Presents either a Bitmap or an AnimatedImageDrawable as a Glide Resource, choosing every answer
 * by switching on type: 0 means Bitmap, any other value means the animated drawable. type must
 * match the object passed in, or the casts in get, getSize and recycle throw ClassCastException.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A {@link Resource} wrapping the actual data of the resource.
 */
public final class ResourceWrapper implements Resource {
    public final int type;
    public final Object resource;

    public ResourceWrapper(int type, Object resource) {
        this.type = type;
        this.resource = resource;
    }

    private void noOp() {

    }

    @NonNull
    @Override
    public Class getResourceClass() {
        // Non-bitmap resources report the general Drawable class rather than
        // AnimatedImageDrawable.
        switch (type) {
            case 0:
                return Bitmap.class;
            default:
                return Drawable.class;
        }
    }

    @NonNull
    @Override
    public Object get() {
        switch (type) {
            case 0:
                return (Bitmap) resource;
            default:
                return (AnimatedImageDrawable) resource;
        }
    }

    @Override
    public int getSize() {
        switch (type) {
            case 0:
                return Util.getBitmapByteSize((Bitmap) resource);
            default:
                int width = ((AnimatedImageDrawable) resource).getIntrinsicWidth();
                int height = ((AnimatedImageDrawable) resource).getIntrinsicHeight();
                // Estimated from intrinsic dimensions as the bytes per pixel of ARGB_8888 times
                // width times height times 2; a 100 by 50 drawable gives 10,000 times that value.
                return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * width * height * 2;
        }
    }

    @Override
    public void recycle() {
        switch (type) {
            case 0:
                // The bitmap case does nothing, so this method neither recycles the bitmap nor
                // returns it to a pool.
                break;
            // Stops playback and removes animation callbacks so none is notified after release.
            default:
                ((AnimatedImageDrawable) resource).stop();
                ((AnimatedImageDrawable) resource).clearAnimationCallbacks();
                break;
        }
    }
}
