/*
 * Implements uCrop's image engine on Glide. One method loads a path straight into an ImageView;
 * the other decodes a bitmap and delivers it to a callback through BitmapCallbackTarget.
 */
package app.ui.action;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Executors;
import com.yalantis.ucrop.UCropImageEngine;

public final class GlideImageEngine implements UCropImageEngine {
    @Override
    public void loadImage(Context context, String str, ImageView imageView) {
        Glide.with(context).load(str).into(imageView);
    }
    @Override
    public void loadImage(Context context, Uri url, int marMaxWidth, int maxHeight, UCropImageEngine.OnCallbackListener callbackListener) {
        // There is no view to size against, so override sets the decode size to the given width
        // and height.
        RequestBuilder builder = ((RequestBuilder) Glide.with(context).asBitmap().override(marMaxWidth, maxHeight)).load(url);
        builder.into(new BitmapCallbackTarget(callbackListener));
    }
}
