/*
 * Implements the picture selector library's ImageEngine with Glide, so the selector's single
 * images, album covers and grid thumbnails all load through Glide. Every method first passes the
 * context to ActivityCompatHelper.assertValidRequest and returns without touching Glide when that
 * check fails.
 */
package com.lorranor.belvinor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.lorranor.belvinor.R;

/**
 * Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {
    @Override
    public final void loadImage(Context context, String url,
                          ImageView imageView) {
        // No Glide request is made for a context that assertValidRequest rejects; the same guard
        // opens each method below.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Same as the three-argument load, but override caps the decoded size at maxWidth by maxHeight
     * pixels.
     */
    @Override
    public final void loadImage(Context context, ImageView imageView,
                          String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);

    }

    @Override
    public final void loadAlbumCover(Context context, String url,
                               ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes a bitmap at 180 by 180 scaled by sizeMultiplier 0.5, so about 90 by 90 pixels.
        // CenterCrop runs before RoundedCorners, so the 8-pixel corner radius applies to the
        // cropped square, and the placeholder shows until loading completes.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String url,
                              ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load a center-cropped 200 by 200 image with the same placeholder as album
        // covers.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public final void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses the requests of this context's request manager until resumeRequests is called.
        Glide.with(context).pauseRequests();
    }

    @Override
    public final void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
