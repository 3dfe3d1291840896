/*
 * Runs one of two background jobs picked by type: type 0 hands an ad slot's settings to a
 * KsAdLoader and then reports completion to AdTaskHelper, and any other type compresses one image
 * with Luban and reports progress through Luban's Handler. run casts target and argument to the
 * types its branch expects, so a type paired with the wrong objects throws ClassCastException.
 */
package app.ad;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.synovan.adapter.ks.feed.core.AdTaskHelper;
import com.synovan.adapter.ks.feed.core.KsAdLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import java.io.File;

import top.zibin.luban.InputStreamProvider;
import top.zibin.luban.Luban;

public final class BackgroundTask implements Runnable {
    public final int type;
    public final Context context;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, Context context, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                KsAdLoader target = (KsAdLoader) this.target;
                Context context = this.context;
                // Completion is reported only after loadAd returns; if loadAd throws,
                // onTaskComplete is skipped and the exception leaves run.
                target.loadAd(context.getApplicationContext(), (MediationAdSlotValueSet) this.argument);
                AdTaskHelper.onTaskComplete(BackgroundTask.class.getName(), context.getApplicationContext());
                break;
            }
            default:
                InputStreamProvider argument = (InputStreamProvider) this.argument;
                Luban target = (Luban) this.target;
                Handler handler = target.mHandler;

                // Message codes: 1 = started, 0 = compressed, 2 = failed
                try {
                    // The start message is sent before any work, so the handler hears of the job
                    // even when compression then fails.
                    handler.sendMessage(handler.obtainMessage(1));

                    File file;
                    Message msg;
                    Context context = this.context;
                    try {
                        file = target.compress(context, argument);
                    } finally {
                        argument.close();
                    }
                    msg = handler.obtainMessage(0);
                    // arg1 and the "source" entry tie the result to its input; the failure message
                    // below carries the same two fields but no file.
                    msg.arg1 = argument.getIndex();
                    msg.obj = file;
                    Bundle bundle = new Bundle();
                    bundle.putString("source", argument.getPath());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = handler.obtainMessage(2);
                    msg.arg1 = argument.getIndex();
                    Bundle bundle = new Bundle();
                    bundle.putString("source", argument.getPath());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
                break;
        }
    }
}
