/*
 * Kind 0 destroys the holder's interstitial ad, and any other kind sends it a win notification
 * with the CPM cast to int; both skip quietly when no ad is held.
 */
package callbacks;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import com.ads.mediation.network.adapter.AdHolder;

public final class InterstitialTask implements Runnable {
    public final int kind;
    public final AdHolder owner;

    public InterstitialTask(AdHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            UnifiedInterstitialAD ad = owner.ad;
            if (ad != null) {
                ad.destroy();
                // With the reference cleared, later tasks find no ad and do nothing.
                owner.ad = null;
            }
            return;
        }
        UnifiedInterstitialAD ad = owner.ad;
        if (ad != null) {
            ad.sendWinNotification((int) owner.getCpm());
        }
    }
}
