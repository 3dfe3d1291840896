/*
 * Glide model-loader factory that builds a QMediaStoreUriLoader for a data class fixed at
 * construction. The loader is given two delegates taken from the multi-model factory. One delegate
 * loads File models into that class and the other loads Uri models into it.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import java.io.File;

public abstract class UriLoaderFactory implements ModelLoaderFactory {
    public final Context context;
    public final Class dataClass;

    public UriLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // A new loader and new delegate lookups are made on each call, so the delegates are
        // whatever the multi-model factory resolves for File and Uri at build time.
        return new QMediaStoreUriLoader(this.context, multiFactory.build(File.class, this.dataClass), multiFactory.build(Uri.class, this.dataClass), this.dataClass);
    }
}
