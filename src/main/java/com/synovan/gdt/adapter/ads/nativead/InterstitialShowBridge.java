/*
 * Answers show-time queries and commands for a UnifiedInterstitialAD that is assigned to ad from
 * outside this class. call converts the ValueSet and returns applyFunction's result cast to the
 * requested type. Query codes hand back the price, price level, readiness, unload state, extra
 * info or pattern type, each with a fallback value when ad is missing. The destroy branch clears
 * ad; after that every branch that needs the ad either returns its fallback or does nothing.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.app.Activity;
import android.util.SparseArray;

import com.velvolor.nativead.adapter.LossReasonParser;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class InterstitialShowBridge extends AdnAdapterBaseFunction implements Bridge {
    public UnifiedInterstitialAD ad;
    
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
        // Query results come back boxed, for example an Integer for the price or a Boolean for
        // readiness, so ret should match the type of the chosen branch.
        return (T) this.applyFunction(code, valueSet, ret);
    }

    @Override
    public final Object applyFunction(int code, SparseArray valueSet,Class sureReturnType) {
        if (code == 40003) {
            // Returns -1 when there is no ad; otherwise returns the SDK's eCPM.
            int price = -1;
            if (ad != null) {
                price = ad.getECPM();
            }
            BridgeReporter.logCurrentThread();
            return price;
        }else if (code == 40004) {
            // Returns an empty string when there is no ad.
            String priceLevel = "";
            if (ad != null) {
                priceLevel = ad.getECPMLevel();
            }
            BridgeReporter.logCurrentThread();
            return priceLevel;
        }else if (code == 40008) {
            Activity activity = (Activity) MediationValueUtil
                    .objectValue(valueSet.get(50008), Activity.class,null);
            // Needs both an ad and a non-null Activity; otherwise show is skipped without any
            // signal to the caller.
            if (ad != null && activity != null) {
                activity.toString();
                BridgeReporter.logCurrentThread();
                ad.show(activity);
            }
        }else if (code == 40009) {
            // keep the interaction listener as a function
            callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(
                    valueSet.get(50009), Object.class,null));
        }else if (code == 40010) {
            // Returns false when ad is null; otherwise returns the SDK's validity check.
            boolean isReady = false;
            if (ad != null) {
                isReady = ad.isValid();
            }
            BridgeReporter.logCurrentThread();
            return isReady;
        }else if (code == 40011) {
            BridgeReporter.logCurrentThread();
            if (ad != null) {
                // ad is cleared after destroy, so code 40012 then reports true and later calls
                // take their no-ad paths. A second destroy does nothing.
                ad.destroy();
                ad = null;
            }
        }else if (code == 40012) {
            boolean isUnLoaded = (ad == null);
            BridgeReporter.logCurrentThread();
            return isUnLoaded;
        }else if (code == 40013) {
            // A missing value defaults to 0 and is sent as the win notification.
            int win = MediationValueUtil
                    .objectValue(valueSet.get(50007), Integer.class,0);
            BridgeReporter.logCurrentThread();
            if (ad != null) {
                ad.sendWinNotification(win);
            }
        }else if (code == 40014) {
            Map lossMap = (Map) MediationValueUtil.
                    objectValue(valueSet.get(50010), Map.class,null);
            Objects.toString(lossMap);
            BridgeReporter.logCurrentThread();
            if (lossMap != null && ad != null) {
                int loss = LossReasonParser.parse(lossMap.get("bidding_lose_reason"));
                // Only a positive parsed reason is reported, always with 0 as the first argument
                // and null as the third. A reason of 0 or less sends nothing.
                if (loss > 0) {
                    ad.sendLossNotification(0, loss, null);
                }
            }
        }else if (code == 40015) {
            Map extraData = null;
            if (ad != null) {
                extraData = ad.getExtraInfo();
            }
            // Returns null when there is no ad; otherwise returns the SDK's extra info map.
            Objects.toString(extraData);
            BridgeReporter.logCurrentThread();
            return extraData;
        }else if (code == 40021) {
            int adPatternType = 0;
            if (ad != null) {
               // Returns 0 when there is no ad.
               adPatternType = ad.getAdPatternType();
            }
            BridgeReporter.logCurrentThread();
            return adPatternType;
        }
        return null;
    }

    /**
     * Set only by the interaction-listener branch, whether or not an ad exists.
     */
    public Function callback;
}
