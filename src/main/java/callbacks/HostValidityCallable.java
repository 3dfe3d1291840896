/*
 * Returns 2 when the holder has an ad that reports itself valid, and 4 when the ad is missing or
 * invalid.
 */
package callbacks;

import com.qq.e.ads.LiteAbstractAD;

import com.ads.mediation.network.adapter.AdHolder;

import java.util.concurrent.Callable;

public final class HostValidityCallable implements Callable {
    public final AdHolder host;

    public HostValidityCallable(AdHolder h) {
        this.host = h;
    }

    @Override
    public Object call() {
        LiteAbstractAD ad = host.ad;
        return (ad != null && ad.isValid()) ? 2 : 4;
    }
}
