/*
 * Receives native ads for a KsAdLoader and reports through its loaderFunction. The first non-null
 * ad is wrapped in a KsNativeAdBridge and passed to notifyAdSuccess along with the loader's
 * gmBridge, while errors and null or empty lists go to notifyAdFailed.
 */
package app.ad;

import com.synovan.adapter.ks.feed.core.KsAdLoader;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Iterator;
import java.util.List;

public final class KsNativeAdListener implements KsLoadManager.NativeAdListener {
    public final KsAdLoader loader;

    public KsNativeAdListener(KsAdLoader ksAdLoader) {
        this.loader = ksAdLoader;
    }

    @Override
    public final void onError(int code, String msg) {
        KsAdLoader loader = this.loader;
        loader.loaderFunction.notifyAdFailed(code, msg);
    }

    @Override
    public final void onNativeAdLoad(List<KsNativeAd> ksNativeAds) {
        KsAdLoader loader = this.loader;
        MediationAdLoaderBaseFunction loaderFunction = loader.loaderFunction;
        if (ksNativeAds != null && !ksNativeAds.isEmpty()) {
            Iterator iterator = ksNativeAds.iterator();

            while (iterator.hasNext()) {
                KsNativeAd nativeAd = (KsNativeAd) iterator.next();
                // The loop stops at the first non-null ad, so later ads are ignored, and a list of
                // only nulls reports neither success nor failure.
                if (nativeAd != null) {
                    KsNativeAdBridge bridge = new KsNativeAdBridge(loader, nativeAd, loader.slotValueSet, loader.gmBridge);
                    loaderFunction.notifyAdSuccess(bridge, loader.gmBridge);
                    break;
                }
            }

        } else {
            loaderFunction.notifyAdFailed(80001, "load成功，list为空");
        }
    }
}
