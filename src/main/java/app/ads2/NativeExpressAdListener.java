/*
 * Handles express ad loading and the events of each loaded view. On load it wraps every view in a
 * new NativeExpressBridge and records view to bridge in the registry's viewMap. It then hands the
 * list of bridges to the registry's loadCallback. Render, exposure, click and close events look up
 * the view's bridge and call that bridge's callback, so they only reach someone after onADLoaded
 * has mapped the view and a callback has been set on its bridge. Closing a view removes its
 * mapping and destroys it. Load failures go to NativeViewRegistry.onNoAd.
 */
package app.ads2;

import android.util.SparseArray;

import anet.channel.l;

import com.huawei.hms.adapter.a_2;
import com.synovan.gdt.adapter.ads.nativead.NativeExpressBridge;
import com.synovan.gdt.adapter.ads.nativead.NativeViewRegistry;
import com.synovan.gdt.adapter.ads.nativead.BridgeReporter;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

// Maps each express ad view to its bridge and forwards per-view events to that bridge's callback.
public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Shared across loads: its viewMap keeps the view-to-bridge entries from every load this
     * listener handled until each view is closed.
     */
    public final NativeViewRegistry holder;

    public NativeExpressAdListener(NativeViewRegistry holder) {
        this.holder = holder;
    }

    @Override
    public void onNoAD(AdError adError) {
        Objects.toString(adError);
        BridgeReporter.logCurrentThread();
        // The static onNoAd gets both the registry and the raw error; nothing in viewMap is
        // touched here.
        NativeViewRegistry.onNoAd(holder, adError);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Objects.toString(list);
        if (list != null) {
            list.size();
        }
        BridgeReporter.logCurrentThread();
        // With no loadCallback or a null list, nothing is built or mapped, so later events for
        // these views find no bridge and are ignored.
        if (holder.loadCallback != null && list != null) {
            SparseArray array = new SparseArray<>();
            ArrayList<NativeExpressBridge> bridges = new ArrayList<>(list.size());
            // Created on the first load and reused afterwards, so views from earlier loads keep
            // their bridges.
            if (holder.viewMap == null) {
                holder.viewMap = new ConcurrentHashMap<>();
            }
            for (NativeExpressADView view : list) {
                NativeExpressBridge bridge = new NativeExpressBridge();
                // Each bridge starts as not destroyed and points back to the registry and its
                // view. Its callback is not set here, so per-view events are dropped until one is
                // assigned.
                bridge.destroyed = false;
                bridge.registry = holder;
                bridge.adView = view;
                bridges.add(bridge);
                // Keyed by the view object the SDK passes back in every later per-view event.
                holder.viewMap.put(view, bridge);
            }
            // Filled by hand rather than through a_2.n. It holds the bridge list under 50015,
            // 60000 under -99999987, and null, not Void.class, under -99999985.
            array.put(50015, bridges);
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            holder.loadCallback.apply(array);
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        BridgeReporter.logCurrentThread();
        // Read into a local once, so the null check and the lookup use the same map.
        ConcurrentHashMap viewMap = holder.viewMap;
        if (viewMap != null) {
            NativeExpressBridge bridge = (NativeExpressBridge) viewMap.get(nativeExpressADView);
            // Both the bridge and its callback must exist. Views not mapped by onADLoaded, or
            // whose bridge has no callback yet, are skipped without error.
            if (bridge != null && bridge.callback != null) {
                SparseArray array = new SparseArray<>();
                a_2.n(60016, array, -99999987, -99999985, Void.class);
                bridge.callback.apply(array);
            }
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        BridgeReporter.logCurrentThread();
        ConcurrentHashMap viewMap = holder.viewMap;
        if (viewMap != null) {
            NativeExpressBridge bridge = (NativeExpressBridge) viewMap.get(nativeExpressADView);
            if (bridge != null && bridge.callback != null) {
                SparseArray array = new SparseArray<>();
                a_2.n(60017, array, -99999987, -99999985, Void.class);
                // Render success is the only event whose array is also passed to l.u, with -1,
                // 50014, -2 and 50016, after a_2.n has run.
                l.u(-1, array, 50014, -2, 50016);
                bridge.callback.apply(array);
            }
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        BridgeReporter.logCurrentThread();
        ConcurrentHashMap viewMap = holder.viewMap;
        if (viewMap != null) {
            NativeExpressBridge bridge = (NativeExpressBridge) viewMap.get(nativeExpressADView);
            if (bridge != null && bridge.callback != null) {
                SparseArray array = new SparseArray<>();
                a_2.n(60009, array, -99999987, -99999985, Void.class);
                bridge.callback.apply(array);
            }
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        BridgeReporter.logCurrentThread();
        ConcurrentHashMap viewMap = holder.viewMap;
        if (viewMap != null) {
            NativeExpressBridge bridge = (NativeExpressBridge) viewMap.get(nativeExpressADView);
            if (bridge != null && bridge.callback != null) {
                SparseArray array = new SparseArray<>();
                a_2.n(60004, array, -99999987, -99999985, Void.class);
                bridge.callback.apply(array);
            }
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        BridgeReporter.logCurrentThread();
        ConcurrentHashMap viewMap = holder.viewMap;
        if (viewMap != null) {
            NativeExpressBridge bridge = (NativeExpressBridge) viewMap.get(nativeExpressADView);
            if (bridge != null && bridge.callback != null) {
                SparseArray array = new SparseArray<>();
                a_2.n(60006, array, -99999987, -99999985, Void.class);
                bridge.callback.apply(array);
            }
            // Removal happens even when the bridge or its callback is missing, so every closed
            // view leaves the map once viewMap exists.
            holder.viewMap.remove(nativeExpressADView);
        }
        // The view is destroyed after its bridge's callback has run, and even when viewMap is
        // null.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }
}
