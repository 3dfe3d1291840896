/*
 * Turns a drawable into a bitmap resource and decides who may recycle that bitmap. A
 * BitmapDrawable's own bitmap is reused and paired with noOpPool, so the caller's pool never takes
 * ownership of it; other non-animated drawables are drawn into a bitmap from the caller's pool,
 * which is then passed along. Animatable drawables and those with no usable size yield no bitmap.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.locks.Lock;

public abstract class DrawableToBitmapConverter {

    public static final NoOpBitmapPool noOpPool = new NoOpBitmapPool();

    @Nullable
    public static BitmapResource toBitmapResource(
            @NonNull BitmapPool bitmapPool, @NonNull Drawable drawable, int width, int height) {

        // getCurrent resolves container drawables such as StateListDrawable to the one currently
        // shown.
        Drawable drawableToConvert = drawable.getCurrent();

        Bitmap bitmap = null;
        // Only bitmaps drawn here belong to the pool; others must not be recycled into it.
        boolean isToBeReleased = false;
        if (drawableToConvert instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawableToConvert).getBitmap();
        } else if (!(drawableToConvert instanceof Animatable)) {
            // Each axis needs a concrete requested size or a positive intrinsic size; otherwise
            // nothing is drawn.
            if (width != Target.SIZE_ORIGINAL || drawableToConvert.getIntrinsicWidth() > 0) {
                if (height != Target.SIZE_ORIGINAL || drawableToConvert.getIntrinsicHeight() > 0) {

                    // Positive intrinsic sizes override the request: requested SIZE_ORIGINAL by
                    // 200 with intrinsic 48 by -1 draws a 48 by 200 bitmap.
                    if (drawableToConvert.getIntrinsicWidth() > 0) {
                        width = drawableToConvert.getIntrinsicWidth();
                    }
                    if (drawableToConvert.getIntrinsicHeight() > 0) {
                        height = drawableToConvert.getIntrinsicHeight();
                    }
                    // Drawing runs under TransformationUtils' bitmap-drawable lock, serialized with
                    // other users of that lock.
                    final Lock lock = TransformationUtils.getBitmapDrawableLock();
                    lock.lock();
                    bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
                    try {
                        Canvas canvas = new Canvas(bitmap);
                        drawableToConvert.setBounds(0, 0, width, height);
                        drawableToConvert.draw(canvas);
                        canvas.setBitmap(null);
                    } finally {
                        lock.unlock();
                    }
                } else if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    drawableToConvert.toString();
                }
            } else if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                drawableToConvert.toString();
            }
            // Also set on the unknown-size paths, where the bitmap stays null.
            isToBeReleased = true;
        }
        return BitmapResource.obtain(bitmap,
                isToBeReleased ? bitmapPool : noOpPool);
    }

}
