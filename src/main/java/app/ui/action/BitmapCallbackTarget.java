/*
 * Adapts a Glide bitmap load to uCrop's image-engine callback. A loaded bitmap is passed to the
 * listener, and a failed load passes null, so the listener must accept null.
 */
package app.ui.action;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCropImageEngine;

public final class BitmapCallbackTarget extends CustomTarget<Bitmap> {

    /**
     * May be null, so both callbacks check it before use.
     */
    public final UCropImageEngine.OnCallbackListener listener;

    public BitmapCallbackTarget(UCropImageEngine.OnCallbackListener onCallbackListener) {
        this.listener = onCallbackListener;
    }

    /**
     * Nothing needs releasing here, because the bitmap is handed to the listener and not kept.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition transition) {
        UCropImageEngine.OnCallbackListener onCallbackListener = listener;
        if (onCallbackListener != null) {
            onCallbackListener.onCall(bitmap);
        }
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        UCropImageEngine.OnCallbackListener onCallbackListener = listener;
        if (onCallbackListener != null) {
            onCallbackListener.onCall(null);
        }
    }
}
