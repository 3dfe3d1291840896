/*
 * Exposes one NativeExpressADView to the mediation layer, dispatching integer commands from call()
 * through applyFunction. Read commands take price, pattern type, title and description from the
 * view's bound AdData and return defaults when either the view or its bound data is missing.
 * Action commands render the view, set the bid price, send win or loss notices, attach a media
 * listener or destroy the view. expressAd is assigned outside this class, and 40035 hands the view
 * itself back to the caller.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.util.SparseArray;

import com.amap.api.col._3nsl.e1;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.LossReasonParser;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class NativeExpressAdBridge extends AdnAdapterBaseFunction implements Bridge
{
    /**
     * Replaced on each 40009 command by the converted object under key 50009.
     */
    public Function callback;
    /**
     * Volatile so that 40012 on any thread sees the flag raised by 40011.
     */
    public volatile boolean destroyed;
    public NativeExpressADView expressAd;

    @Override
    public final Object applyFunction(int cmd, SparseArray parameter, Class returnValueType) {
        // Shared holder for the getters below; each branch assigns it inside its own null check
        // before use.
        AdData boundData;

        if (cmd == 40003) {
            // Unlike NativeAdBridge, a missing view or bound data yields an eCPM of 0, not -1.
            int ecpm = 0;
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null && (boundData = nativeExpressADView.getBoundData()) != null) {
                ecpm = boundData.getECPM();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(ecpm);
        } else if (cmd == 40004) {
            String ecpmLevel = "";
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null && (boundData = nativeExpressADView.getBoundData()) != null) {
                ecpmLevel = boundData.getECPMLevel();
            }
            ThreadLogger.logCurrentThread();
            return ecpmLevel;
        } else if (cmd == 40021) {
            // With no view or bound data the pattern type defaults to 4, not 0.
            int feature = 4;
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null && (boundData = nativeExpressADView.getBoundData()) != null) {
                feature = boundData.getAdPatternType();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(feature);
        } else if (cmd == 40022) {
            ThreadLogger.logCurrentThread();
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null) {
                nativeExpressADView.setMediaListener(new e1(15));
                return null;
            }
            return null;
        } else if (cmd == 40032) {
            String title = "";
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null && (boundData = nativeExpressADView.getBoundData()) != null) {
                title = boundData.getTitle();
            }
            ThreadLogger.logCurrentThread();
            return title;
        } else if (cmd == 40033) {
            String desc = "";
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null && (boundData = nativeExpressADView.getBoundData()) != null) {
                desc = boundData.getDesc();
            }
            ThreadLogger.logCurrentThread();
            return desc;
        } else if (cmd == 40034) {
            ThreadLogger.logCurrentThread();
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null) {
                // Nothing in this class renders the view except this command, and it is a no-op
                // without a view.
                nativeExpressADView.render();
                return null;
            }
            return null;
        } else if (cmd == 40007) {
            if (this.expressAd != null) {
                // The bid price is read only when a view exists; a missing key 50007 gives 0.
                int ecpm = MediationValueUtil.objectValue(parameter.get(50007), Integer.class, 0).intValue();
                ThreadLogger.logCurrentThread();
                this.expressAd.setBidECPM(ecpm);
                return null;
            }
            return null;
        } else if (cmd == 40035) {
            Objects.toString(this.expressAd);
            ThreadLogger.logCurrentThread();
            NativeExpressADView nativeExpressADView = this.expressAd;
            // Returns the view even after 40011, because destroy keeps the reference; it is null
            // only when nothing was assigned.
            return nativeExpressADView;
        } else if (cmd == 40011) {
            ThreadLogger.logCurrentThread();
            // The flag is raised before destroy(), so 40012 reports true as soon as teardown
            // starts.
            this.destroyed = true;
            NativeExpressADView nativeExpressADView = this.expressAd;
            if (nativeExpressADView != null) {
                // The reference is kept, so later getters and 40035 still reach this view after
                // destroy.
                nativeExpressADView.destroy();
                return null;
            }
            return null;
        } else if (cmd == 40012) {
            Boolean isDestroyed = this.destroyed;
            ThreadLogger.logCurrentThread();
            return isDestroyed;
        } else if (cmd == 40013) {
            // A missing key 50007 gives a second price of 0, which is still sent when a view
            // exists.
            int secondPrice = MediationValueUtil.objectValue(parameter.get(50007), Integer.class, 0).intValue();
            ThreadLogger.logCurrentThread();
            if (this.expressAd != null) {
                this.expressAd.sendWinNotification(secondPrice);
                return null;
            }
            return null;
        } else if (cmd == 40014) {
            Map<String, Object> loss_info = MediationValueUtil.objectValue(parameter.get(50010), Map.class, null);
            Objects.toString(loss_info);
            ThreadLogger.logCurrentThread();
            if (loss_info != null && this.expressAd != null) {
                // A loss notice goes out only for a parsed reason above 0; its first argument is
                // always 0 and its third always null.
                int reason = LossReasonParser.parse(loss_info.get("bidding_lose_reason"));
                if (reason > 0) {
                    this.expressAd.sendLossNotification(0, reason, null);
                    return null;
                }
                return null;
            }
            return null;
        } else if (cmd == 40009) {
            Object callback = MediationValueUtil.objectValue(parameter.get(50009), Object.class, null);
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callback);
            return null;
        } else if (cmd == 40015) {
            Map<String, Object> info = null;
            // Extra info is read through the LADI interface that the view type is assignable to;
            // null when no view is held.
            LADI ladi = this.expressAd;
            if (ladi != null) {
                info = ladi.getExtraInfo();
            }
            Objects.toString(info);
            ThreadLogger.logCurrentThread();
            return info;
        } else {
            return null;
        }
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> returnType) {
        return (T) applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(args), returnType);
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
