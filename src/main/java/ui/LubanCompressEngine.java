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
        Luban.Builder builder = Luban.b(context);
        builder.b(paths);
        builder.b = 300;
        builder.c = new CompressResultListener(listener, 7);
        builder.a();
    }
}
