/*
 * Receives native unified ad and video callbacks from the ad SDK and passes each handled event to
 * the bridge's callback as a new SparseArray. Exposure, video start, pause, resume and completion
 * fill the array through a_2.n with their own number, the keys -99999987 and -99999985, and
 * Void.class. Video errors write those keys directly and put the wrapped error under 50006. Both
 * kinds of click call holder.invokeCallback and build no array. Events with empty handlers are
 * dropped.
 */
package app.ads2;

import android.util.SparseArray;

import com.huawei.hms.adapter.a_2;
import com.synovan.gdt.adapter.ads.nativead.AdErrorWrapper;
import com.synovan.gdt.adapter.ads.nativead.BridgeReporter;
import com.synovan.gdt.adapter.ads.nativead.NativeUnifiedBridge;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

// Forwards native unified ad events to the bridge's callback as keyed SparseArrays.
public final class NativeAdEventListener implements NativeADMediaListener, NativeADEventListener {

    /**
     * Fixed at construction; its callback is read afresh on each event, so a callback assigned
     * later is still used.
     */
    public final NativeUnifiedBridge holder;

    public NativeAdEventListener(NativeUnifiedBridge holder) {
        this.holder = holder;
    }

    @Override
    public void onADExposed() {
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            // A new array per event, so a callback that holds on to one array never sees it
            // changed by a later event.
            SparseArray array = new SparseArray<>();
            a_2.n(60009, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onADClicked() {
        BridgeReporter.logCurrentThread();
        // Unlike the other forwarded events, this path builds no array and does not check callback
        // itself; that is left to invokeCallback.
        holder.invokeCallback();
    }

    @Override
    public void onADError(AdError error) {

    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoLoaded(int videoDuration) {

    }

    @Override
    public void onVideoStart() {
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            a_2.n(60018, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoPause() {
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            a_2.n(60019, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoResume() {
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            a_2.n(60020, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onVideoCompleted() {
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            a_2.n(60005, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoError(AdError error) {
        Objects.toString(error);
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            // Filled by hand, with the same two keys a_2.n receives elsewhere, plus the wrapped
            // error under 50006, so the callback gets the event and its cause together.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(error));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoClicked() {
        BridgeReporter.logCurrentThread();
        // Video clicks reach the same invokeCallback as ad clicks, with no argument, so both
        // arrive at the bridge as one kind of call.
        holder.invokeCallback();
    }
}
