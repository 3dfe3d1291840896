/*
 * Answers queries and commands for one RewardVideoAD, which RewardVideoAdapter.ensureAdBridge
 * copies into rewardVideoAd. Unlike the adapter, call returns applyFunction's result, so ids
 * 40003, 40004, 40010, 40012 and 40015 hand back the ECPM, ECPM level, validity, release state and
 * extra info. Every id checks rewardVideoAd first. Once it is null, which is the state 40011
 * leaves, each id answers with its fallback value or does nothing.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.LossReasonParser;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * @brief 广点通 激励视频广告Bridge
 *
 */
public class RewardVideoAdBridge extends AdnAdapterBaseFunction implements Bridge {

    public Function callback;
    public RewardVideoAD rewardVideoAd;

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
        // This is the shared default for both integer reads, so a missing key 50007 sends a bid
        // ECPM or win price of 0.
        Integer defaultValue = 0;
        Object extraInfo = null;

        if (funcId == 40003) {
            boolean hasAd = this.rewardVideoAd != null;
            // Returns -1 when no ad is held; otherwise the SDK value is returned boxed as an
            // Integer.
            int ecpm = hasAd ? this.rewardVideoAd.getECPM() : -1;
            BridgeReporter.logCurrentThread();
            return ecpm;
        }
        if (funcId == 40007) {
            if (this.rewardVideoAd == null) return null;
            int bidEcpm = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, defaultValue);
            BridgeReporter.logCurrentThread();
            this.rewardVideoAd.setBidECPM(bidEcpm);
            return null;
        }
        if (funcId == 40004) {
            boolean hasAd = this.rewardVideoAd != null;
            // Returns an empty string, not null, when no ad is held.
            String ecpmLevel = hasAd ? this.rewardVideoAd.getECPMLevel() : "";
            BridgeReporter.logCurrentThread();
            return ecpmLevel;
        }
        if (funcId == 40008) {
            Activity activity = MediationValueUtil.objectValue(sparseArray.get(50008), Activity.class, null);
            // Both the ad and a non-null Activity from key 50008 are required before showAD is
            // called.
            if (this.rewardVideoAd == null) return null;
            if (activity == null) return null;
            activity.toString();
            BridgeReporter.logCurrentThread();
            this.rewardVideoAd.showAD(activity);
            return null;
        }
        if (funcId == 40009) {
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
            return null;
        }
        if (funcId == 40010) {
            // Reports false, not null, when no ad is held.
            boolean valid = false;
            boolean hasAd = this.rewardVideoAd != null;
            if (hasAd) {
                valid = this.rewardVideoAd.isValid();
            }

            Boolean result = valid;
            BridgeReporter.logCurrentThread();
            return result;
        }
        if (funcId == 40011) {
            BridgeReporter.logCurrentThread();
            // Release only drops the reference; the ad object gets no further call. After this,
            // 40012 reports true.
            if (this.rewardVideoAd == null) return null;
            this.rewardVideoAd = null;
            return null;
        }
        if (funcId == 40012) {
            Boolean released = this.rewardVideoAd == null;
            BridgeReporter.logCurrentThread();
            return released;
        }
        if (funcId == 40013) {
            int winPrice = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, defaultValue);
            BridgeReporter.logCurrentThread();
            if (this.rewardVideoAd == null) return null;
            this.rewardVideoAd.sendWinNotification(winPrice);
            return null;
        }
        if (funcId == 40014) {
            Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            BridgeReporter.logCurrentThread();
            if (map == null) return null;
            if (this.rewardVideoAd == null) return null;
            // The lose reason parsed from the map is forwarded only when positive; a result of 0
            // or below sends nothing. The first argument is always 0 and the third always null.
            int lossReason = LossReasonParser.parse(map.get("bidding_lose_reason"));
            if (lossReason <= 0) return null;
            this.rewardVideoAd.sendLossNotification(0, lossReason, null);
            return null;
        }
        // Any other id returns null without touching the ad; 40015 returns getExtraInfo, or null
        // when no ad is held.
        if (funcId != 40015) return null;
        extraInfo = this.rewardVideoAd != null ? this.rewardVideoAd.getExtraInfo() : null;

        Objects.toString(extraInfo);
        BridgeReporter.logCurrentThread();
        return extraInfo;
    }

}
