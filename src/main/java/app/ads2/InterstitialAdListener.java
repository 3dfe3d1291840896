/*
 * Receives interstitial video and reward callbacks from the ad SDK and forwards three of them to
 * the holder's callback as new SparseArrays; the other handlers are empty. Completion and reward
 * fill the array through a_2.n with their own number, the keys -99999987 and -99999985, and
 * Void.class. Errors write those keys directly with the wrapped error under 50006. Every
 * forwarding handler does nothing when the holder has no callback.
 */
package app.ads2;

import android.util.SparseArray;

import com.huawei.hms.adapter.a_2;
import com.synovan.gdt.adapter.ads.nativead.AdErrorWrapper;
import com.synovan.gdt.adapter.ads.nativead.AdHolder;
import com.synovan.gdt.adapter.ads.nativead.BridgeReporter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;

// Forwards interstitial video and reward events to the holder's callback.
public final class InterstitialAdListener implements UnifiedInterstitialMediaListener,
        ADRewardListener {

    /**
     * Fixed at construction; its callback may be null and is checked on each event.
     */
    public final AdHolder holder;

    public InterstitialAdListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            a_2.n(60005, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        Objects.toString(adError);
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            // The event number and the wrapped error go into one array, so a single callback call
            // carries both.
            array.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onReward(Map<String, Object> rewardInfo) {
        Objects.toString(rewardInfo);
        BridgeReporter.logCurrentThread();
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            // a_2.n runs first and the reward map is added afterwards under 50010, so the callback
            // sees both in the same array.
            a_2.n(60007, array, -99999987, -99999985, Void.class);
            // The map object itself is stored, not a copy, so the callback sees exactly what the
            // SDK passed in.
            array.put(50010, rewardInfo);
            holder.callback.apply(array);
        }
    }
}
