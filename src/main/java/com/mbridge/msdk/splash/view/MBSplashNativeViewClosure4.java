/*
 * Image-load callback that puts a loaded bitmap into the image view of MBSplashNativeView. On
 * failure the view is hidden. On success, a usable bitmap goes through a conversion call and the
 * result is shown. If that conversion throws, the original bitmap is shown instead.
 */
package com.mbridge.msdk.splash.view;

import android.graphics.Bitmap;
import android.view.View;

import com.mbridge.msdk.foundation.controller.b;
import com.mbridge.msdk.foundation.same.c.c;
import com.mbridge.msdk.foundation.tools.ab;
import com.mbridge.msdk.foundation.tools.ac;
import com.mbridge.msdk.foundation.tools.ah;

/**
 * Loads the splash icon image and scales it before showing it.
 */
final class MBSplashNativeViewClosure4 implements c {

    final MBSplashNativeView view;

    public MBSplashNativeViewClosure4(MBSplashNativeView view) {
        this.view = view;
    }

    @Override
    public final void onFailedLoad(String s, String s1) {
        // INVISIBLE rather than GONE keeps the view's layout space.
        MBSplashNativeView.i(view).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onSuccessLoad(Bitmap bitmap, String s) {
        try {
            // Skips null and recycled bitmaps, since drawing a recycled bitmap throws.
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    if (MBSplashNativeView.i(view) != null) {
                        // The converted bitmap is used only when it is non-null and not recycled.
                        // Otherwise the view keeps whatever it showed before.
                        Bitmap cb = ab.a(bitmap, 1, ah.b(b.f().k(), 40.0f));
                        if (cb != null && !cb.isRecycled()) {
                            MBSplashNativeView.i(view).setImageBitmap(cb);
                        }
                    }
                } catch (Throwable e) {
                    // Logs the error, then falls back to the unconverted bitmap so an image still
                    // appears.
                    ac.d("MBSplashNativeView", e.getMessage());
                    MBSplashNativeView.i(view).setImageBitmap(bitmap);
                }
            }
        } catch (Throwable e) {
            // Catches failures from the fallback call too, so this callback never throws to its
            // caller.
            ac.d("MBSplashNativeView", e.getMessage());
        }
    }
}
