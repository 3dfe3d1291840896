/*
 * Compresses images picked for the camera screen by passing their URIs to Luban, with results
 * routed through a CompressResultListener tagged 2. The business, gas and shop engines differ only
 * in their tags, which are 1, 3 and 4.
 */
package app.poi.picker;

import android.content.Context;
import android.net.Uri;

import app.poi.CompressResultListener;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import top.zibin.luban.Luban;

public final class CameraCompressEngine implements CompressFileEngine {
    @Override // com.luck.picture.lib.engine.CompressFileEngine
    public void onStartCompress(Context context, ArrayList<Uri> arrayList, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        Luban.Builder builder = Luban.with(context);
        builder.load(arrayList);
        // Luban leaves images at or under this size threshold (in KB) uncompressed.
        builder.ignoreBy(300);
        builder.setCompressListener(new CompressResultListener(onKeyValueResultCallbackListener, 2));
        // Nothing runs until launch, so the loader, threshold and listener must all be set first.
        builder.launch();
    }
}
