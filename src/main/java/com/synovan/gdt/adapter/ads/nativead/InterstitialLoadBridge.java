/*
 * Creates and loads a UnifiedInterstitialAD behind the Bridge interface, requesting a standard
 * load through loadAD. call converts the ValueSet and forwards it to applyFunction but discards
 * the result, so callers always get null. Creation from an Activity and a position id must run
 * first. The video option, duration and load branches act only when ad exists, while the extra
 * user data branch writes a static GlobalSetting regardless. adListener goes to the SDK at
 * creation, and the load listener is kept in callback when a load starts.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.velvolor.nativead.adapter.InitStatusReporter;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class InterstitialLoadBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Set only by the creation branch when the context is an Activity; stays null otherwise.
     */
    public UnifiedInterstitialAD ad;
    
    public InterstitialShowBridge showBridge;
    // handed to the SDK as the ad's listener
    public final f_2 adListener = new f_2(8, this);

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int code, ValueSet values,Class<T> ret) {
        SparseArray<Object> valueSet = AdnAdapterValueSetBuilder.converToSparseArray(values);
        // The result is discarded; applyFunction in this class only ever returns null anyway.
        this.applyFunction(code, valueSet, ret);
        return null;
    }

    @Override
    public final Object applyFunction(int code, SparseArray valueSet,Class sureReturnType) {
        if (code == 40017) {
            // create the ad for the given position id
            String posId = (String) MediationValueUtil.objectValue(valueSet.get(50000),String.class,(String)null);
            Context ctx = (Context) MediationValueUtil
                    .objectValue(valueSet.get(10000), Context.class,(Context) null);
            Objects.toString(ctx);
            BridgeReporter.logCurrentThread();
            // A null or non-Activity context leaves ad null, which silently turns the later
            // configuration and load codes into no-ops.
            if (ctx instanceof Activity) {
                ad = new UnifiedInterstitialAD((Activity) ctx, posId, adListener);
                // Creation has already happened at this point. The thread name only decides
                // whether InitStatusReporter gets this class name and context, and both paths
                // return null.
                boolean isGmMainThread = "gm_t_main".equals(Thread.currentThread().getName());
                if (!isGmMainThread) {
                    InitStatusReporter.report(
                            this.getClass().getName(),
                            ctx
                    );
                    return null;
                }
            }
        }else if (code == 40018) {
            Map videoOptionMap = (Map) MediationValueUtil.objectValue(valueSet.get(50010), Map.class,null);
            Objects.toString(videoOptionMap);
            BridgeReporter.logCurrentThread();
            // Defaults are built first, so a null map or an entry of the wrong type resets the ad
            // to default video options instead of keeping earlier ones.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (videoOptionMap != null) {
                Object gdtVideoOption = videoOptionMap.get("key_gdt_video_option");
                if (gdtVideoOption instanceof VideoOption) {
                    videoOption = (VideoOption) gdtVideoOption;
                }
            }
            if (ad != null) {
                ad.setVideoOption(videoOption);
            }
        }else if (code == 40019) {
            Map videoOptionMap = (Map) MediationValueUtil.objectValue(valueSet.get(50010), Map.class,null);
            Objects.toString(videoOptionMap);
            BridgeReporter.logCurrentThread();
            if (videoOptionMap != null) {
                Object gdtVideoMaxDuration = videoOptionMap.get("key_gdt_max_video_duration");
                // Only positive Integer values pass: 15 is applied, while 0, -1 or the String "15"
                // are ignored.
                if (gdtVideoMaxDuration instanceof Integer && ((int)gdtVideoMaxDuration) > 0) {
                    if (ad != null) {
                        ad.setMaxVideoDuration((int)gdtVideoMaxDuration);
                    }
                }
            }
        }else if (code == 40020) {
            Map videoOptionMap = (Map) MediationValueUtil.objectValue(valueSet.get(50010), Map.class,null);
            Objects.toString(videoOptionMap);
            BridgeReporter.logCurrentThread();
            if (videoOptionMap != null) {
                Object gdtVideoMinDuration = videoOptionMap.get("key_gdt_min_video_duration");
                // Same filter as the maximum duration, applied to the minimum.
                if (gdtVideoMinDuration instanceof Integer && ((int)gdtVideoMinDuration) > 0) {
                    if (ad != null) {
                        ad.setMinVideoDuration((int)gdtVideoMinDuration);
                    }
                }
            }
        }else if (code == 40002) {
            Object loadListener = MediationValueUtil.
                    objectValue(valueSet.get(10004), Object.class,null);
            Objects.toString(loadListener);
            BridgeReporter.logCurrentThread();
            // With no ad, no listener is stored and no load starts. Otherwise the wrapped listener
            // is stored before loadAD is requested.
            if (ad != null) {
                callback = AdnAdapterBridgeWrapper.covertToFunction(loadListener);
                ad.loadAD();
            }
        }else if (code == 40025) {
            Map gdtExtraUserInfo = (Map) MediationValueUtil.
                    objectValue(valueSet.get(50010), Map.class,null);
            Objects.toString(gdtExtraUserInfo);
            BridgeReporter.logCurrentThread();
            // Static setting shared beyond this ad, applied even when ad is null.
            if (gdtExtraUserInfo != null) {
                GlobalSetting.setExtraUserData(gdtExtraUserInfo);
            }
        }
        return null;
    }

    /**
     * Wrapped load listener from code 40002; null until a load has been requested on an existing
     * ad.
     */
    public Function callback;
}
