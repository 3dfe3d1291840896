/*
 * Builds and fetches a SplashAD. Id 40024 creates splashAd, and 40026 (preLoad), 40027
 * (fetchAdOnly) and 40028 (fetchFullScreenAdOnly) all do nothing until it exists. The two fetch
 * ids store the caller's callback before fetching. call discards applyFunction's result and always
 * returns null.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import app.ads2.SplashAdListener;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.InitStatusReporter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * @brief 广点通 开屏广告Bridge
 *
 */
public class SplashAdapter extends AdnAdapterBaseFunction implements Bridge {

    public SplashAdBridge adBridge;
    /**
     * Passed to the SplashAD constructor as it is, and set to null by SplashAdBridge's release.
     * Nothing in this class assigns it, so it can be null when 40024 runs.
     */
    public SplashAdListener listener;
    public Function callback;
    public SplashAD splashAd;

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

    @Override
    public final Object applyFunction(int funcId, SparseArray sparseArray, Class retType) {
        if (funcId == 40024) {
            String adSlot = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
            // A missing key 50011 gives a timeout of 0, which is passed to the constructor
            // unchanged.
            int timeOut = MediationValueUtil.objectValue(sparseArray.get(50011), Integer.class, 0);
            Objects.toString(context);
            BridgeReporter.logCurrentThread();
            // Only an Activity context builds an ad. An application context leaves splashAd as it
            // was.
            if (!(context instanceof Activity)) return null;
            this.splashAd = new SplashAD(context, adSlot, this.listener, timeOut);
            // On gm_t_main the call ends; on other threads the class name and context go to
            // InitStatusReporter.reportOffMainThread.
            if (Thread.currentThread().getName().equals("gm_t_main")) return null;
            InitStatusReporter.reportOffMainThread(this.getClass().getName(), context);
            return null;
        }
        if (funcId == 40025) {
            Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            BridgeReporter.logCurrentThread();
            // A null map is ignored; otherwise it is set through the static GlobalSetting,
            // independent of splashAd.
            if (map == null) return null;
            GlobalSetting.setExtraUserData(map);
            return null;
        }
        if (funcId == 40026) {
            BridgeReporter.logCurrentThread();
            if (this.splashAd == null) return null;
            this.splashAd.preLoad();
            return null;
        }
        if (funcId == 40027) {
            Object callbackObject = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
            Objects.toString(callbackObject);
            BridgeReporter.logCurrentThread();
            if (this.splashAd == null) return null;
            // The callback is replaced only when an ad exists, so an early call keeps any earlier
            // callback.
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackObject);
            this.splashAd.fetchAdOnly();
            return null;
        }
        // Any id other than 40024 to 40028 returns null with no effect.
        if (funcId != 40028) return null;
        Object callbackObject = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
        Objects.toString(callbackObject);
        BridgeReporter.logCurrentThread();
        if (this.splashAd == null) return null;
        this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackObject);
        this.splashAd.fetchFullScreenAdOnly();
        return null;
    }
}
