/*
 * Executor whose mode picks the thread: 0 posts through Glide's Util.postOnUiThread, 1 and 2 run
 * the task inline on the caller, and any other value posts to the main Looper.
 */
package app.buffer;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;


    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                Util.postOnUiThread(command);
                break;
            case 1:
                command.run();
                break;
            case 2:
                command.run();
                break;
            default: {
                // A new main-Looper Handler is created per call, and the task is queued, so it
                // runs after execute returns.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(command);
                break;
            }
        }
    }
}
