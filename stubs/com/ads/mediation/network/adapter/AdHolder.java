/* Stand-in for the GroMore custom network adapter module (ad adapter library, absent; no mediation host here): holds an interstitial ad, the context it is attached to, and its price. */
package com.ads.mediation.network.adapter;

import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class AdHolder {
    public UnifiedInterstitialAD ad;
    private Context context;

    public void attach(Context context) {
        this.context = context;
    }

    /** The ad's eCPM, or 0 without a valid ad. */
    public double getCpm() {
        UnifiedInterstitialAD current = ad;
        return current != null && current.isValid() ? Math.max(current.getECPM(), 0) : 0;
    }
}
