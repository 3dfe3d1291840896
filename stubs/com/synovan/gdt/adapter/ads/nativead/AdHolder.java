/* Stand-in for a helper of the GroMore GDT custom adapter module (ad adapter library, absent from the checkout; no mediation host here): holds an interstitial ad and the host's callback for its events. */
package com.synovan.gdt.adapter.ads.nativead;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class AdHolder {
    public UnifiedInterstitialAD ad;
    public Function callback;
}
