/*
 * Serves queries and commands for one SplashAD: pricing (40003, 40004, 40013, 40014), display in a
 * ViewGroup (40008 normal, 40029 full screen), validity, release and extra info. The public
 * splashAd and splashAdapter fields are never assigned in this class except when 40011 clears
 * them. call returns applyFunction's result so that query ids can answer the caller. After
 * release, every id falls back to its default answer or does nothing.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.LossReasonParser;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * @brief 广点通 开屏广告Bridge
 *
 */
public class SplashAdBridge extends AdnAdapterBaseFunction implements Bridge {

    public Function callback;
    public SplashAD splashAd;
    /**
     * Held so that release can detach the adapter's listener.
     */
    public SplashAdapter splashAdapter;

    @Override
    public <T> T call(int funcId, ValueSet params, Class<T> retType) {
        return (T)applyFunction(funcId, AdnAdapterValueSetBuilder.converToSparseArray(params), retType);
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object applyFunction(int funcId, SparseArray sparseArray, Class retType) {
        boolean hasAd;
        Object extraInfo = null;

        if (funcId == 40003) {
            hasAd = this.splashAd != null;
            // Returns -1 when no ad is held; otherwise the SDK ECPM boxed as an Integer.
            int ecpm = hasAd ? this.splashAd.getECPM() : -1;
            BridgeReporter.logCurrentThread();
            return ecpm;
        }
        if (funcId == 40004) {
            hasAd = this.splashAd != null;
            String ecpmLevel = hasAd ? this.splashAd.getECPMLevel() : "";
            BridgeReporter.logCurrentThread();
            return ecpmLevel;
        }
        if (funcId == 40008) {
            // Both display ids read the container from key 50013 and do nothing without an ad or a
            // container. They differ only in calling showAd or showFullScreenAd.
            ViewGroup viewGroup = MediationValueUtil.objectValue(sparseArray.get(50013), ViewGroup.class, null);
            if (this.splashAd == null) return null;
            if (viewGroup == null) return null;
            viewGroup.toString();
            BridgeReporter.logCurrentThread();
            this.splashAd.showAd(viewGroup);
            return null;
        }
        if (funcId == 40029) {
            ViewGroup viewGroup = MediationValueUtil.objectValue(sparseArray.get(50013), ViewGroup.class, null);
            if (this.splashAd == null) return null;
            if (viewGroup == null) return null;
            viewGroup.toString();
            BridgeReporter.logCurrentThread();
            this.splashAd.showFullScreenAd(viewGroup);
            return null;
        }
        if (funcId == 40009) {
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
            return null;
        }
        if (funcId == 40010) {
            boolean valid = false;
            hasAd = this.splashAd != null;
            if (hasAd) {
                valid = this.splashAd.isValid();
            }
            Boolean result = valid;
            BridgeReporter.logCurrentThread();
            return result;
        }
        if (funcId == 40011) {
            BridgeReporter.logCurrentThread();
            // Release clears the ad, then sets the adapter's listener to null and drops the
            // adapter. A SplashAD that adapter builds afterward is therefore given a null
            // listener.
            this.splashAd = null;
            if (this.splashAdapter == null) return null;
            this.splashAdapter.listener = null;
            this.splashAdapter = null;
            return null;
        }
        if (funcId == 40012) {
            // True after 40011 or before any ad was assigned.
            Boolean released = this.splashAd == null;
            BridgeReporter.logCurrentThread();
            return released;
        }
        if (funcId == 40013) {
            // A missing key 50007 sends a win price of 0.
            int winPrice = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0);
            BridgeReporter.logCurrentThread();
            if (this.splashAd == null) return null;
            this.splashAd.sendWinNotification(winPrice);
            return null;
        }
        if (funcId == 40014) {
            Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            BridgeReporter.logCurrentThread();
            if (map == null) return null;
            if (this.splashAd == null) return null;
            // Only a positive parsed lose reason is reported; the call always passes 0 first and
            // null last.
            int lossReason = LossReasonParser.parse(map.get("bidding_lose_reason"));
            if (lossReason <= 0) return null;
            this.splashAd.sendLossNotification(0, lossReason, null);
            return null;
        }
        // Unknown ids return null; 40015 returns getExtraInfo, or null without an ad.
        if (funcId != 40015) return null;
        extraInfo = this.splashAd != null ? this.splashAd.getExtraInfo() : null;

        Objects.toString(extraInfo);
        BridgeReporter.logCurrentThread();
        return extraInfo;
    }

}
