/*
 * Serves as the picture selector's compression engine: it passes the chosen image URIs to Luban,
 * which leaves files under 300 KB uncompressed, and it sends the results back through a
 * CompressResultListener that wraps the selector's callback.
 */
package app.poi.picker;

import android.content.Context;
import android.net.Uri;

import app.poi.CompressResultListener;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import top.zibin.luban.Luban;

public final class LubanCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {

        Luban.Builder builder = Luban.with(context);
        builder.load(source);
        builder.ignoreBy(300);
        builder.setCompressListener(new CompressResultListener(call, 5));
        builder.launch();
    }
}
