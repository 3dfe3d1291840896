/*
 * Receives feed ads for a KsNativeAdLoader and hands them to the KsNativeLoader as a list of
 * KsNativeAdWrapper objects. Each non-null ad gets a wrapper holding a weak reference to the
 * context, the ad and the bidding flag. Its values are pushed through a SparseArray, and the ad's
 * interaction events go to a SearchTextWatcher around the wrapper. When slot values exist, video
 * sound follows the slot's mute setting, and errors or empty lists go to notifyAdFailed.
 */
package app.ad;

import android.content.Context;
import android.util.SparseArray;

import com.synovan.adapter.ks.feed.core.InteractionTypeMapper;
import com.synovan.adapter.ks.feed.core.KsNativeAdLoader;
import com.synovan.adapter.ks.feed.core.KsNativeAdWrapper;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class KsFeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final KsNativeAdLoader loader;
    public final KsNativeLoader nativeLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public KsFeedAdLoadListener(KsNativeAdLoader loader, KsNativeLoader nativeLoader, Context context, MediationAdSlotValueSet slotValues) {
        this.loader = loader;
        this.nativeLoader = nativeLoader;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public final void onError(int code, String msg) {
        nativeLoader.notifyAdFailed(code, msg);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> originalAds) {
        if (originalAds != null && !originalAds.isEmpty()) {
            ArrayList<Object> gmAds = new ArrayList<Object>();
            Iterator<KsFeedAd> iterator = originalAds.iterator();

            while (iterator.hasNext()) {
                KsFeedAd originalAd = iterator.next();
                // Null entries are skipped, so the success list can be shorter than the input, or
                // empty when every entry is null; notifyAdSuccess is still called in that case.
                if (originalAd != null) {
                    Function<SparseArray<Object>, Object> gmBridge = nativeLoader.getGMBridge();
                    boolean isBidding = this.loader.isBidding;
                    KsNativeAdWrapper bridge = new KsNativeAdWrapper(nativeLoader, gmBridge);
                    // The weak reference lets the context be collected while the wrapper is still
                    // alive.
                    bridge.contextRef = new WeakReference<>(this.context);
                    bridge.feedAd = originalAd;
                    bridge.isBidding = isBidding;
                    SparseArray<Object> array = new SparseArray<>();
                    if (bridge.isClientBidding()) {
                        // The eCPM is clamped at zero, so a negative value such as -1 is sent as
                        // 0.0, and this key is set only when the wrapper reports client bidding.
                        array.put(8016, Math.max(originalAd.getECPM(), 0.0));
                    }
                    array.put(8059, InteractionTypeMapper.map(originalAd.getInteractionType()));
                    array.put(8033, true);
                    bridge.notifyNativeValue(array);
                    originalAd.setAdInteractionListener(new SearchTextWatcher(
                            bridge));
                    if (this.slotValues != null) {
                        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
                        // Sound is enabled exactly when the slot is not muted; with null slot
                        // values the ad keeps the play config it already had.
                        config.setVideoSoundEnable(!this.slotValues.isMuted());
                        originalAd.setVideoPlayConfig(config);
                    }
                    gmAds.add(bridge);
                }
            }
            nativeLoader.notifyAdSuccess(gmAds);
        } else {
            nativeLoader.notifyAdFailed(80001, "返回广告位列表空");
        }
    }
}
