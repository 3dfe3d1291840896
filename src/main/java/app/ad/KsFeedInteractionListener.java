/*
 * Forwards a feed ad's click, show and dislike callbacks to the GM ad held by the wrapped
 * KsFeedAdBridge. Each callback fills a fresh SparseArray through a helper with its own event code
 * and applies it to mGMAd. When mGMAd is null the event is dropped, and the two download-tip
 * dialog callbacks do nothing.
 */
package app.ad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsFeedAd;

public final class KsFeedInteractionListener implements KsFeedAd.AdInteractionListener {
    public final KsFeedAdBridge adBridge;

    public KsFeedInteractionListener(KsFeedAdBridge adBridge) {
        this.adBridge = adBridge;
    }

    @Override
    public final void onAdClicked() {
        MediationBaseAdBridge adBridge = this.adBridge;
        SparseArray<Object> array;
        if (adBridge.mGMAd != null) {
            array = new SparseArray<Object>();
            // Only the first argument differs among the three callbacks: 1009 for a click, 1008
            // for a show and 1014 for a dislike, with the remaining arguments identical.
            com.huawei.hms.adapter.a_2.n(1009, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    @Override
    public final void onAdShow() {
        MediationBaseAdBridge adBridge = this.adBridge;
        SparseArray<Object> array;
        if (adBridge.mGMAd != null) {
            array = new SparseArray<Object>();
            com.huawei.hms.adapter.a_2.n(1008, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    @Override
    public final void onDislikeClicked() {
        MediationBaseAdBridge adBridge = this.adBridge;
        SparseArray<Object> array;
        if (adBridge.mGMAd != null) {
            array = new SparseArray<Object>();
            com.huawei.hms.adapter.a_2.n(1014, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }
}
