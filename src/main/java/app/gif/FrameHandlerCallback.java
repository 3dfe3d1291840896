/*
 * Main-thread handler callback for GifFrameLoader. Message 1 hands a ready FrameTarget back to the
 * loader, and message 2 passes a finished target to the request manager's l.
 */
package app.gif;

import android.os.Handler;
import android.os.Message;

/**
 * 处理帧消息：1 为帧已就绪，2 为清理该帧的加载
 */
public final class FrameHandlerCallback implements Handler.Callback {

    public final GifFrameLoader loader;

    public FrameHandlerCallback(GifFrameLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            loader.onFrameReady((FrameTarget) msg.obj);
            return true;
        } else if (msg.what == 2) {
            FrameTarget target = (FrameTarget) msg.obj;
            loader.requestManager.l(target);
        }
        // Message 2 and unknown messages return false, marking them as not handled.
        return false;

    }
}
