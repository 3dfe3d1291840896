/*
 * Adapts the Bridge protocol to NativeExpressAD and NativeUnifiedAD. Each call is turned into a
 * SparseArray and dispatched by function id in applyFunction. The ad objects, adSize and callback
 * are instance state shared between calls, so the order matters. 40030 builds the express ad with
 * whatever adSize 40031 left, or null if 40031 has not run. The video option and duration ids, and
 * the loads 40002 and 40037, skip their work while the ad they need is still null. notifyError
 * reports failures through the callback stored by the last load.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import app.ads2.NativeExpressAdListener;

import com.baidu.oauth.sdkbqt.auth.f_2;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.InitStatusReporter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class NativeViewRegistry extends AdnAdapterBaseFunction implements Bridge {
    /**
     * These listeners are created once with the instance and given to every ad built below, so
     * rebuilding an ad reuses the same listener objects.
     */
    public final NativeExpressAdListener expressListener = new NativeExpressAdListener(this);
    public final f_2 unifiedListener = new f_2(10, this);
    public ConcurrentHashMap adCache;
    /**
     * Set by 40002 and 40037 from the caller's callback object and replaced on each load;
     * notifyError reads it.
     */
    public Function callback;
    /**
     * Stays null until 40031 runs; its height is always -2.
     */
    public ADSize adSize;
    public NativeExpressAD nativeExpressAd;
    public NativeUnifiedAD nativeUnifiedAd;

    @Override
    public <T> T call(int funcId, ValueSet params, Class<T> retType) {
        // Any value applyFunction returns is dropped, so the caller always gets null.
        applyFunction(funcId, AdnAdapterValueSetBuilder.converToSparseArray(params), retType);
        return null;
    }

    @Override
    public final Object applyFunction(int funcId, SparseArray sparseArray, Class retType) {
        // A missing key 50014 gives width 0 and so ADSize(-1, -2); width 320 gives ADSize(320,
        // -2).
        if (funcId == 40031) {
            int width = MediationValueUtil.objectValue(sparseArray.get(50014), Integer.class, 0);
            BridgeReporter.logCurrentThread();
            this.adSize = new ADSize(-1, -2);
            if (width > 0) {
                this.adSize = new ADSize(width, -2);
            }
            return null;
        }
        if (funcId == 40030) {
            String adSlot = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
            String customData = MediationValueUtil.objectValue(sparseArray.get(50002), String.class, null);
            Objects.toString(context);
            BridgeReporter.logCurrentThread();
            // A null or empty customData selects the four-argument constructor; otherwise
            // customData is passed as the extra argument. It is not stored.
            if (TextUtils.isEmpty(customData)) {
                this.nativeExpressAd = new NativeExpressAD(context, this.adSize, adSlot, this.expressListener);
            } else {
                this.nativeExpressAd = new NativeExpressAD(context, this.adSize, adSlot, this.expressListener, customData);
            }
            // On a thread named gm_t_main the call ends here; on any other thread the class name
            // and context go to InitStatusReporter.reportOffMainThread.
            if (Thread.currentThread().getName().equals("gm_t_main")) return null;
            InitStatusReporter.reportOffMainThread(this.getClass().getName(), context);
            return null;
        }
        if (funcId == 40018) {
            Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            BridgeReporter.logCurrentThread();
            // The default VideoOption is used unless the map holds a VideoOption under
            // key_gdt_video_option. A missing map or a value of another type therefore resets the
            // express ad to the default option.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (map != null) {
                Object option = map.get("key_gdt_video_option");
                if (option instanceof VideoOption) {
                    videoOption = (VideoOption) option;
                }
            }
            if (this.nativeExpressAd != null) {
                this.nativeExpressAd.setVideoOption(videoOption);
            }
            return null;
        }
        if (funcId == 40019) {
            Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            BridgeReporter.logCurrentThread();
            // Only a positive Integer is applied; a Long, a String or 0 ends the call with nothing
            // changed. A value of 30 goes to the express ad and then to the unified ad, each only
            // if it exists.
            if (map == null) return null;
            Object value = map.get("key_gdt_max_video_duration");
            if (!(value instanceof Integer)) return null;
            int maxDuration = (Integer) value;
            if (maxDuration <= 0) return null;
            if (this.nativeExpressAd != null) {
                this.nativeExpressAd.setMaxVideoDuration(maxDuration);
            }
            if (this.nativeUnifiedAd == null) return null;
            this.nativeUnifiedAd.setMaxVideoDuration(maxDuration);
            return null;
        }
        if (funcId == 40020) {
            Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            BridgeReporter.logCurrentThread();
            // The same rules as the maximum apply: a positive Integer under
            // key_gdt_min_video_duration goes to whichever ads are non-null.
            if (map == null) return null;
            Object value = map.get("key_gdt_min_video_duration");
            if (!(value instanceof Integer)) return null;
            int minDuration = (Integer) value;
            if (minDuration <= 0) return null;
            if (this.nativeExpressAd != null) {
                this.nativeExpressAd.setMinVideoDuration(minDuration);
            }
            if (this.nativeUnifiedAd == null) return null;
            this.nativeUnifiedAd.setMinVideoDuration(minDuration);
            return null;
        }
        if (funcId == 40002) {
            Object callbackObject = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
            int adCount = MediationValueUtil.objectValue(sparseArray.get(10013), Integer.class, 0);
            Objects.toString(callbackObject);
            BridgeReporter.logCurrentThread();
            // A load before 40030 returns before callback is replaced, so an earlier callback
            // stays in place. A missing key 10013 passes a count of 0.
            if (this.nativeExpressAd == null) return null;
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackObject);
            this.nativeExpressAd.loadAD(adCount);
            return null;
        }
        if (funcId == 40036) {
            String adSlot = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
            String customData = MediationValueUtil.objectValue(sparseArray.get(50002), String.class, null);
            Objects.toString(context);
            BridgeReporter.logCurrentThread();
            if (TextUtils.isEmpty(customData)) {
                this.nativeUnifiedAd = new NativeUnifiedAD(context, adSlot, this.unifiedListener);
            } else {
                this.nativeUnifiedAd = new NativeUnifiedAD(context, adSlot, this.unifiedListener, customData);
            }
            if (Thread.currentThread().getName().equals("gm_t_main")) return null;
            InitStatusReporter.reportOffMainThread(this.getClass().getName(), context);
            return null;
        }
        if (funcId == 40037) {
            Object callbackObject = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
            int adCount = MediationValueUtil.objectValue(sparseArray.get(10013), Integer.class, 0);
            Objects.toString(callbackObject);
            BridgeReporter.logCurrentThread();
            // This shares the callback field with 40002, so loading one ad type replaces the
            // callback set for the other.
            if (this.nativeUnifiedAd == null) return null;
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callbackObject);
            this.nativeUnifiedAd.loadData(adCount);
            return null;
        }
        // Unknown ids return null. 40025 passes a non-null map to the static
        // GlobalSetting.setExtraUserData, whether or not any ad exists.
        if (funcId != 40025) return null;
        Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
        Objects.toString(map);
        BridgeReporter.logCurrentThread();
        if (map == null) return null;
        GlobalSetting.setExtraUserData(map);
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
     * Does nothing until a load has set callback. Otherwise it sends the wrapped AdError under key
     * 50006, 60001 under key -99999987 and an explicit null under key -99999985.
     */
    public static void notifyError(NativeViewRegistry nativeViewRegistry, AdError adError) {
        if (nativeViewRegistry.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<Object>();
            sparseArray.put(50006, new AdErrorWrapper(adError));
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            nativeViewRegistry.callback.apply(sparseArray);
        }
    }
}
