/*
 * Adapts a UnifiedInterstitialAD for full-screen loading behind the Bridge interface. call
 * converts the incoming ValueSet to a SparseArray and passes it to applyFunction, which picks a
 * branch by integer code. One branch builds the ad from an Activity and a position id. The other
 * branches set video options, duration limits, server-side verification or global user data, or
 * start a full-screen load. Every branch except the global user data one needs ad to exist and
 * does nothing otherwise, so creation must come before configuration and loading.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class FullScreenAdBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Null until the creation branch runs with an Activity context; every branch that uses the ad
     * checks it first.
     */
    public UnifiedInterstitialAD ad;
    /**
     * Filled lazily by ensureHolder and never rebuilt once set.
     */
    public AdHolder holder;
    // handed to the SDK as the ad's listener
    public final f_2 adListener = new f_2(7, this);
    
    /**
     * get and values always return null, so this bridge exposes no state through them.
     */
    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * The applyFunction result is dropped, so call always returns null whatever the code.
     */
    @Override
    public <T> T call(int code, ValueSet values,Class<T> ret) {
        SparseArray<Object> valueSet = AdnAdapterValueSetBuilder.converToSparseArray(values);
        this.applyFunction(code, valueSet, ret);
        return null;
    }

    @Override
    public final Object applyFunction(int code, SparseArray valueSet,Class sureReturnType) {
        if (code == 40017) {
            // create the ad for the given position id
            String posId = (String) MediationValueUtil.objectValue(valueSet.get(50000),String.class,(String) null);
            Context ctx = (Context) MediationValueUtil
                    .objectValue(valueSet.get(10000), Context.class,(Context) null);
            Objects.toString(ctx);
            BridgeReporter.logCurrentThread();
            // A null or non-Activity context leaves ad unset, so every later branch that uses the
            // ad silently does nothing.
            if (ctx instanceof Activity) {
                ad = new UnifiedInterstitialAD((Activity) ctx, posId, adListener);
                // The ad already exists at this point, and both paths end by returning null. The
                // thread name only decides whether InitStatusReporter receives this class name and
                // context; on the thread named gm_t_main no report is made.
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
            // Starts from the builder's defaults. A missing map, or a value under
            // key_gdt_video_option that is not a VideoOption, therefore resets the ad to default
            // video options instead of keeping earlier ones.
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
                // Only a positive Integer is applied: 30 sets the limit to 30, while 0, -5, a Long
                // or a String are ignored and leave the previous limit in place.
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
                // Same filter as the maximum: only a positive Integer reaches setMinVideoDuration.
                if (gdtVideoMinDuration instanceof Integer && ((int)gdtVideoMinDuration) > 0) {
                    if (ad != null) {
                        ad.setMinVideoDuration((int)gdtVideoMinDuration);
                    }
                }
            }
        }else if (code == 40001) {
            String userId = (String) MediationValueUtil.objectValue(valueSet.get(50003),String.class,(String) null);
            String customData = (String) MediationValueUtil.objectValue(valueSet.get(50004),String.class,(String) null);
            BridgeReporter.logCurrentThread();
            ServerSideVerificationOptions.Builder optionsBuilder = new ServerSideVerificationOptions.Builder();
            // Null fields are left unset on the builder, but an empty customData string is still
            // passed to setCustomData.
            if (userId!= null) {
                optionsBuilder.setUserId(userId);
            }
            if (customData!= null) {
                optionsBuilder.setCustomData(customData);
            }
            // userId is tested only for null, while customData must also be non-empty. With userId
            // null and customData empty nothing is applied; with userId null and customData set,
            // the options carry only the custom data.
            if (userId!= null || !TextUtils.isEmpty(customData)) {
                // applied only when a user id or custom data is given
                if (ad != null) {
                    ad.setServerSideVerificationOptions(
                            optionsBuilder.build()
                    );
                }
            }
        }else if (code == 40002) {
            Object loadListener = MediationValueUtil.
                    objectValue(valueSet.get(10004),Object.class,null);
            Objects.toString(loadListener);
            BridgeReporter.logCurrentThread();
            // Without an ad, the listener is not kept and no load starts. Otherwise the listener
            // is wrapped into callback before loadFullScreenAD is requested.
            if (ad != null) {
                callback = AdnAdapterBridgeWrapper.covertToFunction(loadListener);
                ad.loadFullScreenAD();
            }
        }else if (code == 40025) {
            Map gdtExtraUserInfo = (Map) MediationValueUtil.
                    objectValue(valueSet.get(50010), Map.class,null);
            Objects.toString(gdtExtraUserInfo);
            BridgeReporter.logCurrentThread();
            // GlobalSetting is static, so this map applies beyond this ad and is set even when ad
            // is null.
            if (gdtExtraUserInfo != null) {
                GlobalSetting.setExtraUserData(gdtExtraUserInfo);
            }
        }
        return null;
    }

    /**
     * Copies the current ad into a new AdHolder only on the first call. A later creation call that
     * replaces ad does not reach an existing holder.
     */
    public final void ensureHolder() {
        if (holder == null) {
            AdHolder newHolder = new AdHolder();
            newHolder.ad = ad;
            holder = newHolder;
        }
    }

    /**
     * Wrapped load listener; stays null until a load is requested while an ad exists.
     */
    public Function callback;
}
