/*
 * Receives splash ad callbacks and routes them by stage. Load success and failure go to the
 * adapter's callback. Exposure, click, dismissal and the two zoom-out events go to the callback of
 * the SplashAdBridge the adapter holds. On the first success with a callback, onADLoaded creates
 * that bridge, linking it to the adapter's splashAd and to the adapter. It then passes the bridge
 * on under 50005 with the expiry timestamp under 50012. Display events that arrive before a bridge
 * exists, or while it has no callback, are dropped.
 */
package app.ads2;

import android.util.SparseArray;

import com.huawei.hms.adapter.a_2;
import com.synovan.gdt.adapter.ads.nativead.AdErrorWrapper;
import com.synovan.gdt.adapter.ads.nativead.BridgeReporter;
import com.synovan.gdt.adapter.ads.nativead.SplashAdBridge;
import com.synovan.gdt.adapter.ads.nativead.SplashAdapter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

// Load results go to the adapter's callback; display events go to the bridge created on load.
public final class SplashAdListener implements SplashADZoomOutListener {

    /**
     * Shared state: onADLoaded writes adBridge here, and every display event reads it back.
     */
    public final SplashAdapter holder;

    public SplashAdListener(SplashAdapter splashAdapter) {
        this.holder = splashAdapter;
    }

    @Override
    public void onADExposure() {
        BridgeReporter.logCurrentThread();
        // Copied to a local so the null checks and the call all use the same bridge, even if
        // holder.adBridge is replaced meanwhile.
        SplashAdBridge adBridge = holder.adBridge;
        if (null != adBridge && null != adBridge.callback) {
            SparseArray array = new SparseArray<>();
            a_2.n(60009, array, -99999987, -99999985, Void.class);
            adBridge.callback.apply(array);
        }
    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {
        BridgeReporter.logCurrentThread();
        SplashAdBridge adBridge = holder.adBridge;
        if (null != adBridge && null != adBridge.callback) {
            SparseArray array = new SparseArray<>();
            a_2.n(60004, array, -99999987, -99999985, Void.class);
            adBridge.callback.apply(array);
        }
    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADDismissed() {
        BridgeReporter.logCurrentThread();
        SplashAdBridge adBridge = holder.adBridge;
        if (null != adBridge && null != adBridge.callback) {
            SparseArray array = new SparseArray<>();
            a_2.n(60013, array, -99999987, -99999985, Void.class);
            adBridge.callback.apply(array);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Objects.toString(adError);
        BridgeReporter.logCurrentThread();
        // No bridge is created or cleared on failure. The array carries 60001 and null under the
        // two keys and the wrapped error under 50006.
        if (holder.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        BridgeReporter.logCurrentThread();
        // The bridge is only created when the adapter has a callback, so a load without one leaves
        // adBridge null and later display events are ignored.
        if (holder.callback != null) {
            // A repeated load reuses the existing bridge, which keeps the splashAd it was created
            // with even if holder.splashAd has changed since.
            if (holder.adBridge == null) {
                SplashAD splashAd = holder.splashAd;
                SplashAdBridge adBridge = new SplashAdBridge();
                adBridge.splashAd = splashAd;
                adBridge.adapter = holder;
                holder.adBridge = adBridge;
            }
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            array.put(50005, holder.adBridge);
            // Stored as a boxed Long exactly as received; no conversion or check against the
            // current time happens here.
            array.put(50012, expireTimestamp);
            holder.callback.apply(array);
        }
    }

    @Override
    public boolean isSupportZoomOut() {
        // Always true, so zoom-out is reported as supported for every splash ad this listener
        // handles.
        return true;
    }

    @Override
    public void onZoomOut() {
        BridgeReporter.logCurrentThread();
        SplashAdBridge adBridge = holder.adBridge;
        if (null != adBridge && null != adBridge.callback) {
            SparseArray array = new SparseArray<>();
            // Zoom-out and its play-finish event differ only in the number given to a_2.n, 60015
            // here and 60014 below.
            a_2.n(60015, array, -99999987, -99999985, Void.class);
            adBridge.callback.apply(array);
        }
    }

    @Override
    public void onZoomOutPlayFinish() {
        BridgeReporter.logCurrentThread();
        SplashAdBridge adBridge = holder.adBridge;
        if (null != adBridge && null != adBridge.callback) {
            SparseArray array = new SparseArray<>();
            a_2.n(60014, array, -99999987, -99999985, Void.class);
            adBridge.callback.apply(array);
        }
    }
}
