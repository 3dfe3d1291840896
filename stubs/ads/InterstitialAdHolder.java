/* Stand-in for a holder of the GroMore Kuaishou custom adapter module (ad adapter library, absent from the checkout; no ad network here): holds the Kuaishou interstitial ad and the mute setting; no ad is ever loaded, so ksAd stays null. */
package ads;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialAdHolder {
    public KsInterstitialAd ksAd;
    public boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
