/*
 * Wraps one GDT NativeExpressADView so the mediation layer can query and drive it by integer
 * function codes. call converts the incoming ValueSet to a SparseArray and hands it to
 * applyFunction, which dispatches on the code. The field queries read the view's bound AdData and
 * return a fixed default when the view or its data is missing. Actions such as render, bid price,
 * win or loss notice and destroy touch the view only when it is non-null. Code 40009 stores the
 * mediation callback. Destroy sets the volatile destroyed flag, which code 40012 reads, and
 * removes the view from the registry's shared map.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.util.SparseArray;

import com.velvolor.nativead.adapter.LossReasonParser;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Exposes a GDT native express ad view to the mediation layer through numbered bridge calls.
 */
public class NativeExpressBridge extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Mediation callback, replaced each time code 40009 runs with the object under key 50009 after
     * conversion by AdnAdapterBridgeWrapper.
     */
    public Function callback;
    public NativeExpressADView adView;
    /**
     * Volatile so that a destroy on one thread is seen by a later 40012 query on another; once
     * set, nothing here clears it.
     */
    public volatile boolean destroyed;
    /**
     * Supplies the expressAdViews map that destroy removes this bridge's view from; destroy skips
     * the removal when either the registry or its map is null.
     */
    public NativeViewRegistry registry;

    @Override
    public final Object applyFunction(int functionName, SparseArray valueSet, Class valueType) {

        // Code 40003 returns the bound data's eCPM, or 0 when there is no view or no bound data.
        if (functionName == 40003) {
            int ecpm = 0;
            if (adView != null) {
                AdData boundAdData = adView.getBoundData();
                if (boundAdData != null) {
                    ecpm = boundAdData.getECPM();
                }
            }
            AdLog.log();
            return ecpm;
        } else if (functionName == 40004) {
            String ecpmLevel = "";
            if (adView != null) {
                AdData boundAdData = adView.getBoundData();
                if (boundAdData != null) {
                    ecpmLevel = boundAdData.getECPMLevel();
                }
            }
            AdLog.log();
            return ecpmLevel;
        } else if (functionName == 40021) {
            // Pattern type 4 is what callers get when there is no view or no bound data.
            int patternType = 4;
            if (adView != null) {
                AdData boundAdData = adView.getBoundData();
                if (boundAdData != null) {
                    patternType = boundAdData.getAdPatternType();
                }
            }
            AdLog.log();
            return patternType;
        } else if (functionName == 40022) {
            AdLog.log();
            if (adView != null) {
                adView.setMediaListener(
                    new f_2(9,this));
            }
        } else if (functionName == 40032) {
            AdData boundAdData = adView == null ? null : adView.getBoundData();
            String title = boundAdData == null ? "" : boundAdData.getTitle();
            AdLog.log();
            return title;
        } else if (functionName == 40033) {
            AdData boundAdData = adView == null ? null : adView.getBoundData();
            String description = boundAdData == null ? "" : boundAdData.getDesc();
            AdLog.log();
            return description;
        } else if (functionName == 40034) {
            AdLog.log();
            if (adView != null) {
                adView.render();
            }
        } else if (functionName == 40007) {
            if (adView != null) {
                // The bid price is read from key 50007 with 0 as the fallback; when the view is
                // null, nothing is read or set.
                int bidPrice = MediationValueUtil.objectValue(
                    valueSet.get(50007),
                    Integer.class,
                    0
                );
                AdLog.log();
                adView.setBidECPM(bidPrice);
            }
        } else if (functionName == 40035) {
            Objects.toString(adView);
            AdLog.log();
            return adView;
        } else if (functionName == 40011) {
            AdLog.log();
            // The flag is set first, before the registry entry and the view are touched, so 40012
            // reports true from this point on.
            destroyed = true;
            if (registry != null) {
                ConcurrentHashMap expressAdViews = registry.expressAdViews;
                if (expressAdViews != null) {
                    expressAdViews.remove(adView);
                }
            }
            if (adView != null) {
                adView.destroy();
            }
        } else if (functionName == 40012) {
            Boolean isDestroyed = destroyed;
            AdLog.log();
            return isDestroyed;
        } else if (functionName == 40013) {
            // Code 40013 reports a win at the price under key 50007, falling back to 0, and only
            // when a view exists.
            int price = MediationValueUtil.objectValue(
                valueSet.get(50007),
                Integer.class,
                0
            );
            AdLog.log();
            if (null != adView) {
                adView.sendWinNotification(price);
            }
        } else if (functionName == 40014) {
            Map<String, Object> mClientBiddingResult = MediationValueUtil.objectValue(
                valueSet.get(50010),
                Map.class,
                null
            );
            Objects.toString(mClientBiddingResult);
            AdLog.log();
            if (null != mClientBiddingResult && null != adView) {
                // Only the bidding_lose_reason entry is used, and a loss is sent only when
                // LossReasonParser yields a positive code; a parsed 0 or a negative value sends
                // nothing.
                Object errorCode = mClientBiddingResult.get("bidding_lose_reason");
                int code = LossReasonParser.parse(errorCode);
                if (code > 0) {
                    adView.sendLossNotification(0, code, null);
                }
            }
        } else if (functionName == 40009) {
            this.callback = AdnAdapterBridgeWrapper
                .covertToFunction(MediationValueUtil.objectValue(
                    valueSet.get(50009),
                    Object.class, null));
        } else if (functionName == 40015) {
            Map<String, Object> extraInfo = adView == null ? null : adView.getExtraInfo();
            Objects.toString(extraInfo);
            AdLog.log();
            return extraInfo;
        }


        // Action codes and any code not matched above return null.
        return null;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        // Unchecked cast: applyFunction ignores the class argument, so the caller must ask for the
        // type the code really returns, e.g. Integer for 40003.
        return (T) this.applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), aClass);
    }

    @Override
    public final SparseArray get() {
        // Both accessors return null; the bridge exposes no values of its own.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
