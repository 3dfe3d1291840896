/*
 * Compression engine for the picker that hands the chosen files to Luban and reports results back
 * through a CompressResultListener wrapping the picker's listener.
 */
package ui;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import app.poi.CompressResultListener;

import top.zibin.luban.Luban;

public final class LubanCompressEngine implements CompressFileEngine {
    @Override
    public final void onStartCompress(Context context, ArrayList paths, OnKeyValueResultCallbackListener listener) {
        Luban.Builder builder = Luban.with(context);
        builder.load(paths);
        // Files below the 300 KB threshold are left uncompressed.
        builder.ignoreBy(300);
        builder.setCompressListener(new CompressResultListener(listener, 7));
        builder.launch();
    }
}
