/*
 * Receives the result of a feed ad request for a KsAdLoader and reports it through the loader's
 * loaderFunction. Errors and empty lists become failures, and the first non-null ad is wrapped in
 * a KsFeedAdBridge whose onLoaded runs directly or is posted through AdTaskHelper when the loader
 * asks for the main thread.
 */
package app.ad;

import com.synovan.adapter.ks.feed.core.AdTaskHelper;
import com.synovan.adapter.ks.feed.core.KsAdLoader;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import app.listeners.DispatchRunnable;

import java.util.Iterator;
import java.util.List;

public final class KsFeedAdListener implements KsLoadManager.FeedAdListener {
    public final KsAdLoader loader;

    public KsFeedAdListener(KsAdLoader ksAdLoader) {
        this.loader = ksAdLoader;
    }

    @Override
    public final void onError(int code, String msg) {
        KsAdLoader loader = this.loader;
        loader.loaderFunction.notifyAdFailed(code, msg);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> ksFeedAds) {
        KsAdLoader loader = this.loader;
        if (ksFeedAds != null && !ksFeedAds.isEmpty()) {
            Iterator iterator = ksFeedAds.iterator();

            // Both branches return, so only the first non-null ad is used and later ads are
            // dropped; a list holding only nulls reports neither success nor failure.
            while (iterator.hasNext()) {
                KsFeedAd feedAd = (KsFeedAd) iterator.next();
                if (feedAd != null) {
                    KsFeedAdBridge bridge = new KsFeedAdBridge(loader, feedAd, loader.slotValueSet, loader.gmBridge);
                    if (loader.runOnMainThread) {
                        AdTaskHelper.post(new DispatchRunnable(11, bridge));
                        return;
                    }

                    bridge.onLoaded();
                    return;
                }
            }

        } else {
            // A null list is handled the same way as an empty one.
            loader.loaderFunction.notifyAdFailed(80001, "load成功，list为空");
        }
    }
}
