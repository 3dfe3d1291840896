package com.lorranor.belvinor.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: from it Glide's annotation processor generates GlideApp, GlideRequests
 * and GlideRequest in this package, which the image-loading code casts Glide.with(...) to.
 */
@GlideModule
public final class BelviNorGlideModule extends AppGlideModule {
}
