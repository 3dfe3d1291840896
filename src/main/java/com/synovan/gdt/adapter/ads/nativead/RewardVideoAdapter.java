/*
 * Creates and loads a RewardVideoAD and hands later operations to a RewardVideoAdBridge. Id 40000
 * must run first, because it builds rewardVideoAd, which both 40001 (server-side verification
 * options) and 40002 (load) need. ensureAdBridge copies that same reference into a new bridge on
 * its first call. call always returns null, so these ids act only through side effects and the
 * stored callback.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.oauth.sdkbqt.auth.f_2;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.InitStatusReporter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * @brief 广点通 激励视频广告Bridge
 *
 */
public class RewardVideoAdapter extends AdnAdapterBaseFunction implements Bridge {

    /**
     * The bridge is built once and keeps the ad reference from that moment. If 40000 later creates
     * a new RewardVideoAD, the existing bridge still holds the old one, or null if it was built
     * before any ad existed.
     */
    public final void ensureAdBridge() {
        if (this.adBridge == null) {
            RewardVideoAD ad = this.rewardVideoAd;
            RewardVideoAdBridge bridge = new RewardVideoAdBridge();
            bridge.rewardVideoAd = ad;
            this.adBridge = bridge;
        }
    }

    @Override
    public <T> T call(int funcId, ValueSet params, Class<T> retType) {
        applyFunction(funcId, AdnAdapterValueSetBuilder.converToSparseArray(params), retType);
        return null;
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * The same listener instance is passed to every RewardVideoAD built here.
     */
    public final f_2 listener = new f_2(11, this);
    public RewardVideoAdBridge adBridge;
    public Function callback;
    public RewardVideoAD rewardVideoAd;

    @Override
    public final Object applyFunction(int funcId, SparseArray sparseArray, Class retType) {
        if (funcId == 40000) {
            // Key 50001 holds the opposite flag: true there gives canSkip false, and a missing
            // value gives canSkip true.
            boolean canSkip = !MediationValueUtil.objectValue(sparseArray.get(50001), Boolean.class, Boolean.FALSE);
            String customData = MediationValueUtil.objectValue(sparseArray.get(50002), String.class, null);
            String adSlot = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
            Objects.toString(context);
            BridgeReporter.logCurrentThread();
            // Without a context nothing is built, and rewardVideoAd keeps its previous value.
            if (context == null) return null;
            if (TextUtils.isEmpty(customData)) {
                this.rewardVideoAd = new RewardVideoAD(context, adSlot, this.listener, canSkip);
            } else {
                this.rewardVideoAd = new RewardVideoAD(context, adSlot, this.listener, canSkip, customData);
            }
            // On a thread named gm_t_main the call ends; elsewhere
            // InitStatusReporter.reportOffMainThread gets the class name and context.
            if (Thread.currentThread().getName().equals("gm_t_main")) return null;
            InitStatusReporter.reportOffMainThread(this.getClass().getName(), context);
            return null;
        }
        if (funcId == 40001) {
            String userId = MediationValueUtil.objectValue(sparseArray.get(50003), String.class, null);
            String customData = MediationValueUtil.objectValue(sparseArray.get(50004), String.class, null);
            BridgeReporter.logCurrentThread();
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            // Each field is set only when supplied. The options are applied only if a user id
            // exists or customData is non-empty, and only if an ad exists. A null user id with
            // customData "" returns without applying anything.
            if (userId != null) {
                builder.setUserId(userId);
            }
            if (customData != null) {
                builder.setCustomData(customData);
            }
            if (userId == null && TextUtils.isEmpty(customData)) return null;
            if (this.rewardVideoAd == null) return null;
            this.rewardVideoAd.setServerSideVerificationOptions(builder.build());
            return null;
        }
        if (funcId == 40002) {
            Object callbackObject = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
            Objects.toString(callbackObject);
            BridgeReporter.logCurrentThread();
            // A load before 40000 returns early and leaves callback unchanged.
            if (this.rewardVideoAd == null) return null;
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackObject);
            this.rewardVideoAd.loadAD();
            return null;
        }
        // Ids other than 40000 to 40002 and 40025 are ignored. 40025 is a static GlobalSetting
        // call independent of rewardVideoAd, so it works before 40000.
        if (funcId != 40025) return null;
        Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
        Objects.toString(map);
        BridgeReporter.logCurrentThread();
        if (map == null) return null;
        GlobalSetting.setExtraUserData(map);
        return null;
    }
}
