/*
 * Exposes one loaded native ad to the mediation layer through integer command codes. call()
 * converts the incoming ValueSet to a SparseArray, and applyFunction dispatches on the code to
 * read a field of nativeAd, create or bind views, forward bidding results, or run lifecycle
 * actions. Getters return a fixed default (empty string, 0, -1, 1 or false) whenever nativeAd is
 * null, so they keep answering after destroy. nativeAd and eventListener are assigned by code
 * outside this class, while callback comes from command 40009. Command 40011 sets the volatile
 * destroyed flag and clears nativeAd, after which the null-guarded commands do nothing.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.velvolor.nativead.adapter.LossReasonParser;
import com.huawei.hms.adapter.a_2;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.LADI;

import app.ads2.NativeAdEventListener2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class NativeAdBridge extends AdnAdapterBaseFunction implements Bridge
{
    /**
     * Set by command 40009 from parameter key 50009, replacing any earlier value; invokeCallback
     * does nothing while it is null.
     */
    public Function callback;
    /**
     * Volatile so that a destroy issued on one thread is seen by a 40012 query on another; only
     * 40011 sets it, and nothing here resets it.
     */
    public volatile boolean destroyed;
    /**
     * Handed to bindMediaView by command 40058; this class never assigns it, so it is whatever
     * outside code stored, possibly null.
     */
    public NativeAdEventListener2 eventListener;
    /**
     * The ad every command reads; null before outside code assigns it and again after 40011, and
     * each guarded branch then falls back to its default.
     */
    public NativeUnifiedADData nativeAd;

    @Override
    public final Object applyFunction(int cmd, SparseArray parameter, Class returnValueType) {

        // Commands 40038 to 40044 each read one field of the ad's app MIIT info; both nativeAd and
        // getAppMiitInfo() must be non-null, otherwise the empty default is returned.
        if (cmd == 40038) {
            String appName = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    appName = appMiitInfo.getAppName();
                }
            }
            ThreadLogger.logCurrentThread();
            return appName;
        } else if (cmd == 40039) {
            String author = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    author = appMiitInfo.getAuthorName();
                }
            }
            ThreadLogger.logCurrentThread();
            return author;
        } else if (cmd == 40040) {
            // The package size stays a long and is boxed as Long, so callers must not expect an
            // Integer here.
            long bytes = 0;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    bytes = appMiitInfo.getPackageSizeBytes();
                }
            }
            ThreadLogger.logCurrentThread();
            return Long.valueOf(bytes);
        } else if (cmd == 40041) {
            String perms = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    perms = appMiitInfo.getPermissionsUrl();
                }
            }
            ThreadLogger.logCurrentThread();
            return perms;
        } else if (cmd == 40042) {
            String privacyAgreement = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    privacyAgreement = appMiitInfo.getPrivacyAgreement();
                }
            }
            ThreadLogger.logCurrentThread();
            return privacyAgreement;
        } else if (cmd == 40044) {
            String descriptionUrl = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    descriptionUrl = appMiitInfo.getDescriptionUrl();
                }
            }
            ThreadLogger.logCurrentThread();
            return descriptionUrl;
        } else if (cmd == 40043) {
            String version = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    version = appMiitInfo.getVersionName();
                }
            }
            ThreadLogger.logCurrentThread();
            return version;
        } else if (cmd == 40032) {
            // Commands 40032 to 40053 read directly from the ad and need only nativeAd to be
            // non-null.
            String title = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                title = nativeUnifiedADData.getTitle();
            }
            ThreadLogger.logCurrentThread();
            return title;
        } else if (cmd == 40033) {
            String desc = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                desc = nativeUnifiedADData.getDesc();
            }
            ThreadLogger.logCurrentThread();
            return desc;
        } else if (cmd == 40045) {
            String ctaText = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                ctaText = nativeUnifiedADData.getCTAText();
            }
            ThreadLogger.logCurrentThread();
            return ctaText;
        } else if (cmd == 40046) {
            String iconUrl = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                iconUrl = nativeUnifiedADData.getIconUrl();
            }
            ThreadLogger.logCurrentThread();
            return iconUrl;
        } else if (cmd == 40047) {
            String imgUrl = "";
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                imgUrl = nativeUnifiedADData.getImgUrl();
            }
            ThreadLogger.logCurrentThread();
            return imgUrl;
        } else if (cmd == 40048) {
            int width = 0;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                width = nativeUnifiedADData.getPictureWidth();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(width);
        } else if (cmd == 40049) {
            int height = 0;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                height = nativeUnifiedADData.getPictureHeight();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(height);
        } else if (cmd == 40050) {
            // Starts as an empty list so that a missing ad yields an empty list; if getImgList()
            // itself returns null, that null is passed through unchanged.
            List<String> urls = new ArrayList<>(0);
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                urls = nativeUnifiedADData.getImgList();
            }
            Objects.toString(urls);
            if (urls != null) {
                urls.size();
            }
            ThreadLogger.logCurrentThread();
            return urls;
        } else if (cmd == 40051) {
            int appScore = 0;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                appScore = nativeUnifiedADData.getAppScore();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(appScore);
        } else if (cmd == 40052) {
            // The flag is carried as 0 or 1 and turned into a Boolean only on return, so a missing
            // ad reports false.
            int isAppAd = 0;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                isAppAd = nativeUnifiedADData.isAppAd() ? 1 : 0;
            }
            ThreadLogger.logCurrentThread();
            return Boolean.valueOf(isAppAd != 0);
        } else if (cmd == 40003) {
            // With no ad the price is -1, not 0. The read goes through the LADI interface, which
            // NativeUnifiedADData is assignable to.
            int ecpm = -1;
            LADI ladi = this.nativeAd;
            if (ladi != null) {
                ecpm = ladi.getECPM();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(ecpm);
        } else if (cmd == 40004) {
            String ecpmLevel = "";
            LADI ladi = this.nativeAd;
            if (ladi != null) {
                ecpmLevel = ladi.getECPMLevel();
            }
            ThreadLogger.logCurrentThread();
            return ecpmLevel;
        } else if (cmd == 40053) {
            // Unlike the other getters, the no-ad default for the app status is 1 rather than 0.
            int status = 1;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                status = nativeUnifiedADData.getAppStatus();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(status);
        } else if (cmd == 40010) {
            boolean is_valid = false;
            LADI ladi = this.nativeAd;
            if (ladi != null) {
                is_valid = ladi.isValid();
            }
            ThreadLogger.logCurrentThread();
            return Boolean.valueOf(is_valid);
        } else if (cmd == 40054) {
            // True only when the value under key 50013 is a NativeAdContainer; a missing value
            // comes back as null, and null is never an instance, so the answer is then false.
            boolean is_native_container = ((View) MediationValueUtil.objectValue(parameter.get(50013), View.class, null)) instanceof NativeAdContainer;
            ThreadLogger.logCurrentThread();
            return Boolean.valueOf(is_native_container);
        } else if (cmd == 40055) {
            Context context = MediationValueUtil.objectValue(parameter.get(10000), Context.class, null);
            Objects.toString(context);
            ThreadLogger.logCurrentThread();
            if (context != null) {
                // A fresh container is built on every call; without a context under key 10000,
                // null is returned instead.
                return new NativeAdContainer(context);
            }
            return null;
        } else if (cmd == 40056) {
            Context context = MediationValueUtil.objectValue(parameter.get(10000), Context.class, null);
            ViewGroup view = MediationValueUtil.objectValue(parameter.get(50013), ViewGroup.class, null);
            FrameLayout.LayoutParams layoutParams = MediationValueUtil.objectValue(parameter.get(50017), FrameLayout.LayoutParams.class, null);
            List<View> clickableViews = MediationValueUtil.objectValue(parameter.get(50018), List.class, null);
            List<View> creativeViews = MediationValueUtil.objectValue(parameter.get(50019), List.class, null);
            Objects.toString(context);
            Objects.toString(view);
            Objects.toString(layoutParams);
            Objects.toString(clickableViews);
            Objects.toString(creativeViews);
            ThreadLogger.logCurrentThread();
            // Binding needs the 50013 view to be a NativeAdContainer, such as one made by 40055;
            // any other view type is skipped silently. Context, layout params and both view lists
            // are passed on as given, even when null.
            if (this.nativeAd != null && (view instanceof NativeAdContainer)) {
                this.nativeAd.bindAdToView(context, (NativeAdContainer) view, layoutParams, clickableViews, creativeViews);
                return null;
            }
            return null;
        } else if (cmd == 40057) {
            Context context = MediationValueUtil.objectValue(parameter.get(10000), Context.class, null);
            Objects.toString(context);
            ThreadLogger.logCurrentThread();
            if (context != null) {
                return new MediaView(context);
            }
            return null;
        } else if (cmd == 40058) {
            ViewGroup mediaView = MediationValueUtil.objectValue(parameter.get(50013), ViewGroup.class, null);
            Object videoOption = MediationValueUtil.objectValue(parameter.get(50020), Object.class, null);
            Objects.toString(mediaView);
            Objects.toString(videoOption);
            ThreadLogger.logCurrentThread();
            // A default VideoOption is built first, so binding always has options even when key
            // 50020 holds nothing or something of another type.
            VideoOption v_option = new VideoOption.Builder().build();
            if (videoOption instanceof VideoOption) {
                v_option = (VideoOption) videoOption;
            }
            // Binding needs a MediaView, such as one from 40057, and passes eventListener along
            // with the chosen video options.
            if ((mediaView instanceof MediaView) && this.nativeAd != null) {
                this.nativeAd.bindMediaView((MediaView) mediaView, v_option, this.eventListener);
                return null;
            }
            return null;
        } else if (cmd == 40059) {
            List<View> clickViews = MediationValueUtil.objectValue(parameter.get(50021), List.class, null);
            Objects.toString(clickViews);
            ThreadLogger.logCurrentThread();
            if (this.nativeAd != null) {
                // The clickable-view list from key 50021 is passed on as is, including null when
                // the key is missing.
                this.nativeAd.bindCTAViews(clickViews);
                return null;
            }
            return null;
        } else if (cmd == 40060) {
            ThreadLogger.logCurrentThread();
            // Does nothing when nativeAd is not set; the new NativeAdEventListener2 is
            // constructed with this bridge.
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.setNativeAdEventListener(new NativeAdEventListener2(this));
            }
            return null;
        } else if (cmd == 40009) {
            Object callback = MediationValueUtil.objectValue(parameter.get(50009), Object.class, null);
            // The raw object under key 50009 is converted by AdnAdapterBridgeWrapper, and the
            // result replaces any callback set before.
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(callback);
            return null;
        } else if (cmd == 40021) {
            int feature = 0;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                feature = nativeUnifiedADData.getAdPatternType();
            }
            ThreadLogger.logCurrentThread();
            return Integer.valueOf(feature);
        } else if (cmd == 40015) {
            Map<String, Object> info = null;
            LADI ladi = this.nativeAd;
            if (ladi != null) {
                // Returns null, not an empty map, when no ad is held.
                info = ladi.getExtraInfo();
            }
            Objects.toString(info);
            ThreadLogger.logCurrentThread();
            return info;
        } else if (cmd == 40061) {
            ThreadLogger.logCurrentThread();
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.resume();
                return null;
            }
            return null;
        } else if (cmd == 40062) {
            ThreadLogger.logCurrentThread();
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.pauseVideo();
                return null;
            }
            return null;
        } else if (cmd == 40011) {
            ThreadLogger.logCurrentThread();
            // The flag is raised before the ad is released, so a concurrent 40012 already reports
            // true while destroy() runs.
            this.destroyed = true;
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.destroy();
                // Clearing the reference makes later getters return defaults and makes later
                // action commands skip the released ad.
                this.nativeAd = null;
                return null;
            }
            return null;
        } else if (cmd == 40012) {
            // Reads only the flag, so it is true once 40011 has run, even if no ad was ever held.
            Boolean isDestroyed = this.destroyed;
            ThreadLogger.logCurrentThread();
            return isDestroyed;
        } else if (cmd == 40063) {
            ThreadLogger.logCurrentThread();
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.pauseAppDownload();
                return null;
            }
            return null;
        } else if (cmd == 40064) {
            ThreadLogger.logCurrentThread();
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.resumeAppDownload();
                return null;
            }
            return null;
        } else if (cmd == 40013) {
            // A missing key 50007 gives a second price of 0, which is still sent as a win notice
            // when an ad exists.
            int secondPrice = MediationValueUtil.objectValue(parameter.get(50007), Integer.class, 0).intValue();
            ThreadLogger.logCurrentThread();
            if (this.nativeAd != null) {
                this.nativeAd.sendWinNotification(secondPrice);
                return null;
            }
            return null;
        } else if (cmd == 40014) {
            Map<String, Object> loss_info = MediationValueUtil.objectValue(parameter.get(50010), Map.class, null);
            Objects.toString(loss_info);
            ThreadLogger.logCurrentThread();
            if (loss_info != null && this.nativeAd != null) {
                // Only a parsed reason above 0 leads to a loss notice; zero or below sends
                // nothing. The first argument is always 0 and the third always null.
                int reason = LossReasonParser.parse(loss_info.get("bidding_lose_reason"));
                if (reason > 0) {
                    this.nativeAd.sendLossNotification(0, reason, null);
                    return null;
                }
                return null;
            }
            return null;
        } else if (cmd == 40065) {
            ThreadLogger.logCurrentThread();
            NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.negativeFeedback();
                return null;
            }
            return null;
        } else if (cmd != 40007 || this.nativeAd == null) {
            return null;
        } else {
            // A missing key 50007 gives a bid eCPM of 0.
            int ecpm = MediationValueUtil.objectValue(parameter.get(50007), Integer.class, 0).intValue();
            ThreadLogger.logCurrentThread();
            this.nativeAd.setBidECPM(ecpm);
            return null;
        }
    }

    /**
     * Fills a new SparseArray through a_2.n with fixed arguments and passes it to callback; with
     * no callback registered by 40009, nothing is built or sent.
     */
    public final void invokeCallback() {
        if (this.callback != null) {
            SparseArray<Object> eventParameter = new SparseArray<>();
            a_2.n(60004, eventParameter, -99999987, -99999985, Void.class);
            this.callback.apply(eventParameter);
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> returnType) {
        // Every Bridge call funnels through here so that applyFunction can read arguments by
        // integer key. The result is cast to T without a check, so a mismatched returnType fails
        // only where the caller uses the value.
        return (T) applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(args), returnType);
    }

    @Override
    public final SparseArray get() {
        return null;
    }
}
