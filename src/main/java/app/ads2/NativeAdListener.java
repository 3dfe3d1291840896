/*
 * Receives native ad and video callbacks from the ad SDK and turns each handled event into a new
 * SparseArray, which it passes to the holder's callback when one is set. Exposure, video start,
 * pause, resume and completion each fill the array through a_2.n. Each passes its own number, the
 * keys -99999987 and -99999985, and Void.class. Video errors write those two keys directly and add
 * the wrapped error under 50006. Both kinds of click skip the array and go to holder.notifyClicked
 * instead. Handlers with empty bodies drop their event.
 */
package app.ads2;

import android.util.SparseArray;

import com.huawei.hms.adapter.a_2;
import com.synovan.gdt.adapter.ads.nativead.AdErrorWrapper;
import com.synovan.gdt.adapter.ads.nativead.BridgeReporter;
import com.synovan.gdt.adapter.ads.nativead.NativeAdHolder;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

// Forwards native ad SDK events to the holder's callback as keyed SparseArrays.
public final class NativeAdListener implements NativeADMediaListener, NativeADEventListener {

    /**
     * Fixed at construction. The callback it carries is read on every event, so a callback set or
     * cleared later takes effect at the next event.
     */
    public final NativeAdHolder holder;

    public NativeAdListener(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onADExposed() {
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            // A fresh array per event means the callback can keep a reference without a later
            // event overwriting its contents.
            SparseArray array = new SparseArray<>();
            a_2.n(60009, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onADClicked() {
        BridgeReporter.logCurrentThread();
        // No array is built here, and holder.callback is not checked, so any null handling is up
        // to notifyClicked.
        holder.notifyClicked();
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
            // Built by hand with the same two keys the other events give to a_2.n, plus the
            // wrapped error under 50006, so one callback call carries both the event number and
            // its cause.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(error));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoClicked() {
        BridgeReporter.logCurrentThread();
        // Video clicks share notifyClicked with ad clicks and pass no argument, so the holder
        // receives the same call for both.
        holder.notifyClicked();
    }
}
