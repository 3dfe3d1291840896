/*
 * ConstantState that shares one GifFrameLoader. Every newDrawable call, with or without Resources,
 * builds a GifDrawable from this same state, so all copies play from the same frame loader.
 */
package app.gif;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableState extends Drawable.ConstantState {

    public final GifFrameLoader frameLoader;

    public GifDrawableState(GifFrameLoader frameLoader) {
        this.frameLoader = frameLoader;
    }

    @Override
    public Drawable newDrawable() {
        return new GifDrawable(this);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new GifDrawable(this);
    }

    @Override
    public int getChangingConfigurations() {
        // Returns 0, declaring no configuration-dependent properties.
        return 0;
    }
}
