/* Stand-in for a helper of the GroMore GDT custom adapter module (ad adapter library, absent from the checkout; no mediation host here): carries a GDT error to the mediation host. */
package com.synovan.gdt.adapter.ads.nativead;

import com.qq.e.comm.util.AdError;

public final class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
