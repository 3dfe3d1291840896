/*
 * Drives GIF playback frame by frame through Glide. loadNextFrame advances the decoder, schedules
 * the next frame after the current frame's delay, and starts a Glide load into a fresh
 * FrameTarget. When that target's message 1 arrives, onFrameReady makes it the current frame,
 * notifies the callbacks, queues the previous frame for clearing and starts the next load. The
 * started, loading and recycling flags and the pending target gate this loop, so at most one frame
 * load is in flight.
 */
package app.gif;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifFrameLoader$FrameCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class GifFrameLoader {

    /**
     * Frame callbacks, notified in reverse order on each new frame.
     */
    public final ArrayList<GifFrameLoader$FrameCallback> callbacks;

    public final RequestManager requestManager;

    public final BitmapPool bitmapPool;

    public final Handler handler;

    public RequestBuilder<Bitmap> requestBuilder;

    public final StandardGifDecoder decoder;

    public boolean started;

    public boolean loading;

    /**
     * When set, finished frames are cleared instead of shown.
     */
    public boolean recycling;

    /**
     * Holds a frame that finished while playback was stopped; the next loadNextFrame shows it.
     */
    public FrameTarget pending;

    public FrameTarget current;

    public FrameTarget nextFrame;

    public Bitmap firstFrame;

    public Transformation<Bitmap> frameTransformation;

    /**
     * width, height and bitmapSize describe the first frame and are set in setFrameTransformation.
     */
    public int width;

    public int height;

    public int bitmapSize;

    public GifFrameLoader(Glide glideComponent,
                          StandardGifDecoder gifDecoder,
                          int width, int height,
                          Bitmap firstFrame) {
        BitmapPool bitmapPool = glideComponent.bitmapPool;
        RequestManager requestManagerFactory = Glide.with(glideComponent.getContext());
        // Every frame request derives from this builder, which has override(width, height), so
        // each frame is requested at the given size.
        RequestBuilder<Bitmap> requestBuilder =
                Glide.with(glideComponent.getContext())
                        .h()
                        .apply(
                                new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .L()
                                        .E()
                                        .override(width, height));
        this.callbacks = new ArrayList<>();
        this.requestManager =   requestManagerFactory;
        // The handler runs FrameHandlerCallback on the main looper, so frame-ready and clear
        // messages are processed there.
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this));
        this.bitmapPool = bitmapPool;
        this.requestBuilder = requestBuilder;
        this.decoder = gifDecoder;
        // Installs the identity transformation and the first frame, which also fixes width, height
        // and bitmapSize.
        setFrameTransformation(UnitTransformation.b, firstFrame);
    }


    /**
     * 加载下一帧
     */
    public void loadNextFrame() {
        // Nothing happens until playback is started, and only one frame loads at a time.
        if (!started || loading) {
            return;
        }

        // A frame that arrived while stopped is shown first, instead of decoding a new one.
        if (pending != null) {
            FrameTarget temp = pending;
            this.pending = null;
            onFrameReady(temp);
            return;
        }

        loading = true;
        StandardGifDecoder gifDecoder = decoder;

        // The delay is field i of the current frame's header entry. It stays 0 when there are no
        // frames or the index is below 0, and it is -1 for an index at or past frameCount. For
        // example, a current frame with i of 100 puts the next frame 100 ms from now.
        int delay = 0;
        GifHeader header = gifDecoder.header;
        int frameCount = header.c;
        int currentFrameIndex = gifDecoder.k;
        if (frameCount > 0 && currentFrameIndex >= 0) {
            if (currentFrameIndex >= 0 && currentFrameIndex < frameCount) {
                delay = ((v.a_2) header.frames.get(currentFrameIndex)).i;
            } else {
                delay = -1;
            }
        }
        // The time is computed before b() advances the decoder, so the delay belongs to the frame
        // now shown.
        long targetTime = SystemClock.uptimeMillis() + delay;
        gifDecoder.b();
        Handler handler = this.handler;
        int nextIndex = gifDecoder.k;

        nextFrame = new FrameTarget(nextIndex, targetTime, handler);
        RequestBuilder<Bitmap> builder = this.requestBuilder;
        RequestOptions options =
                new RequestOptions()
                        .signature(new ObjectKey((double) Math.random()));

        RequestBuilder requestBuilder = builder.apply(options).W(gifDecoder);
        requestBuilder.into(nextFrame, null, requestBuilder, Executors.a);

    }

    public void onFrameReady(FrameTarget frame) {
        loading = false;
        // While recycling, the frame goes straight to message 2 for clearing and no further frame
        // is loaded.
        boolean recycling = this.recycling;
        Handler handler = this.handler;
        if (recycling) {
            // 消息 2：清理该帧
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        // When stopped, the frame is parked in pending and the loop pauses until loadNextFrame
        // resumes it.
        if (!started) {
            pending = frame;
            return;
        }
        // A target whose bitmap was cleared carries null and is not shown, but the loop still
        // moves on.
        if (frame.frame != null) {
            // The first frame goes back to the bitmap pool once a decoded frame replaces it.
            if (firstFrame != null) {
                bitmapPool.put(firstFrame);
                firstFrame = null;
            }
            FrameTarget previous = current;
            current = frame;
            ArrayList<GifFrameLoader$FrameCallback> cbs = this.callbacks;
            // 倒序遍历回调列表
            for (int i = cbs.size() - 1; i >= 0; i--) {
                GifFrameLoader$FrameCallback callback = cbs.get(i);
                callback.onFrameReady();
            }
            // The previous frame is cleared through the handler only after the callbacks have
            // moved to the new one.
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        // This chains straight into the next load, which keeps playback running while started.
        loadNextFrame();
    }

    public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        frameTransformation = transformation;
        // checkNotNull throws for a null first frame, before any field derived from it is set.
        Preconditions.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        // The transformation is added to the request builder, so every later frame request uses
        // it.
        requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation, true));
        // The sizes come from the first frame; for example, a 100x50 ARGB_8888 bitmap gives a
        // bitmapSize of 20000 bytes.
        bitmapSize = Util.getBitmapByteSize(firstFrame);
        width = firstFrame.getWidth();
        height = firstFrame.getHeight();
    }

}
