/*
 * Glide target for one decoded GIF frame. It keeps the frame index and the uptime at which the
 * frame is due, and stores the bitmap once it loads. It then posts itself to the handler as
 * message 1 at that due time.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FrameTarget extends CustomTarget<Bitmap> {
    public final Handler handler;
    public final int index;
    public Bitmap frame;
    public final long targetTime;

    public FrameTarget(int index, long targetTime, Handler handler) {

        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        frame = resource;
        // 消息 1：帧已就绪，在目标时间投递
        Message msg = handler.obtainMessage(1, this);
        // targetTime is in uptimeMillis, the clock sendMessageAtTime uses, so a frame that loads
        // early still waits out its delay.
        handler.sendMessageAtTime(msg, targetTime);
    }

    @Override
    public void f(Drawable placeholder) {
        // Clearing drops the bitmap, so a later onFrameReady sees a null frame and skips showing
        // it.
        frame = null;
    }

}
