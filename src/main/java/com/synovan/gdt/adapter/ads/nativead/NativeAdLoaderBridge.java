/*
 * Creates and drives the NativeUnifiedAD loader for one position id. Command 40036 has to come
 * first: it builds the loader from key 50000 and the context under key 10000, using the shared
 * loadListener. The duration settings 40019 and 40020 and the load command 40037 do nothing until
 * that loader exists. 40037 stores the result callback before it calls loadData. 40025 sets global
 * extra user data without needing a loader, and call() drops every result.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.oauth.sdkbqt.auth.f_2;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.InitStatusReporter;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class NativeAdLoaderBridge extends AdnAdapterBaseFunction implements Bridge
{
    /**
     * Set by 40037 from key 10004 just before each load; it stays untouched when no loader exists.
     */
    public Function callback;
    /**
     * Created once with this bridge and given to every NativeUnifiedAD that 40036 builds.
     */
    public final f_2 loadListener = new f_2(6, this);
    public NativeUnifiedAD unifiedAd;

    @Override
    public final Object applyFunction(int cmd, SparseArray parameter, Class returnValueType) {

        if (cmd == 40036) {
            String posId = MediationValueUtil.objectValue(parameter.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(parameter.get(10000), Context.class, null);
            Objects.toString(context);
            ThreadLogger.logCurrentThread();
            // A repeated 40036 replaces the loader; posId or context may be null when their keys
            // are missing.
            this.unifiedAd = new NativeUnifiedAD(context, posId, this.loadListener);
            // creation outside the "gm_t_main" thread is reported
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                InitStatusReporter.report(getClass().getName(), context);
                return null;
            }
            return null;
        } else if (cmd == 40019) {
            Map<String, Object> configs = MediationValueUtil.objectValue(parameter.get(50010), Map.class, null);
            Objects.toString(configs);
            ThreadLogger.logCurrentThread();
            if (configs != null) {
                Object max_videoDuration = configs.get("key_gdt_max_video_duration");
                // Only a positive Integer is applied; a Long, a String, 0 or a negative value is
                // ignored silently, as is any value before 40036.
                if ((max_videoDuration instanceof Integer) && ((Integer) max_videoDuration).intValue() > 0 && this.unifiedAd != null) {
                    this.unifiedAd.setMaxVideoDuration(((Integer) max_videoDuration).intValue());
                    return null;
                }
                return null;
            }
            return null;
        } else if (cmd == 40020) {
            Map<String, Object> configs = MediationValueUtil.objectValue(parameter.get(50010), Map.class, null);
            Objects.toString(configs);
            ThreadLogger.logCurrentThread();
            if (configs != null) {
                Object min_videoDuration = configs.get("key_gdt_min_video_duration");
                // Follows the same rule as the maximum: a positive Integer and an existing loader
                // are both required.
                if ((min_videoDuration instanceof Integer) && ((Integer) min_videoDuration).intValue() > 0 && this.unifiedAd != null) {
                    this.unifiedAd.setMinVideoDuration(((Integer) min_videoDuration).intValue());
                    return null;
                }
                return null;
            }
            return null;
        } else if (cmd == 40037) {
            Object callback = MediationValueUtil.objectValue(parameter.get(10004), Object.class, null);
            // count defaults to 0 when key 10013 is absent and is passed to loadData unchanged.
            int count = MediationValueUtil.objectValue(parameter.get(10013), Integer.class, 0).intValue();
            Objects.toString(callback);
            ThreadLogger.logCurrentThread();
            if (this.unifiedAd != null) {
                // The callback is replaced only when a load actually starts, so a call without a
                // loader keeps the previous callback.
                this.callback = AdnAdapterBridgeWrapper.covertToFunction(callback);
                this.unifiedAd.loadData(count);
                return null;
            }
            return null;
        } else if (cmd == 40025) {
            Map<String, String> configs = MediationValueUtil.objectValue(parameter.get(50010), Map.class, null);
            Objects.toString(configs);
            ThreadLogger.logCurrentThread();
            if (configs != null) {
                // GlobalSetting is a static setting, not part of this loader, so this works even
                // before 40036 has run.
                GlobalSetting.setExtraUserData(configs);
                return null;
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> returnType) {
        // Every command here returns nothing useful, so the result is dropped and callers always
        // get null.
        applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(args), returnType);
        return null;
    }

    @Override
    public final SparseArray get() {
        return null;
    }
}
