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

        Luban.Builder builder = Luban.b(context);
        builder.b(source);
        builder.b = 300;
        builder.c = new CompressResultListener(call, 5);
        builder.a();
    }
}
