/*
 * Adapts Luban to the picture library's compression hook. It loads the given files, leaves any
 * under 300 KB as they are, and reports each outcome through a CompressResultListener built with
 * kind 0.
 */
package app.poi;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import top.zibin.luban.Luban;

public final class LubanCompressEngine implements CompressFileEngine {
    @Override
    public final void onStartCompress(Context context, ArrayList arrayList, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        Luban.Builder builder = Luban.with(context);
        builder.load(arrayList);
        builder.ignoreBy(300);
        builder.setCompressListener(new CompressResultListener(onKeyValueResultCallbackListener, 0));
        // launch starts the compression, and outcomes reach the callback only through the
        // listener, never through this method's return.
        builder.launch();
    }
}
