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
        Glide.d(context).q(str).R(imageView);
    }
    @Override
    public void loadImage(Context context, Uri url, int marMaxWidth, int maxHeight, UCropImageEngine.OnCallbackListener callbackListener) {
        RequestBuilder builder = ((RequestBuilder) Glide.d(context).h().v(marMaxWidth, maxHeight)).U(url);
        builder.S(new BitmapCallbackTarget(callbackListener), null, builder, Executors.a);
    }
}
