/*
 * Wraps one GDT NativeUnifiedADData so the mediation layer can read its fields and drive it by
 * integer function codes. call converts the ValueSet to a SparseArray before applyFunction
 * dispatches on the code. Field queries read the ad data or its app MIIT info and return a fixed
 * default when either is null. View codes build a NativeAdContainer or MediaView from a passed
 * Context, and later codes bind the ad, video and CTA views to them. Destroy clears adData, after
 * which field queries return defaults and ad actions are skipped. invokeCallback sends an event to
 * the callback stored by code 40009.
 */
package com.synovan.gdt.adapter.ads.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvolor.nativead.adapter.LossReasonParser;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.huawei.hms.adapter.a_2;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import listener.NativeAdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Exposes a GDT native unified ad to the mediation layer through numbered bridge calls.
 */
public class NativeUnifiedBridge extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Set by code 40009 from key 50009; invokeCallback does nothing while it is null.
     */
    public Function callback;
    public NativeUnifiedADData adData;
    /**
     * Not assigned in this class; code 40058 passes it, even when null, to bindMediaView.
     */
    public NativeAdEventListener eventListener;
    /**
     * Volatile so a destroy on one thread is visible to a 40012 query on another; nothing here
     * resets it.
     */
    public volatile boolean destroyed;

    @Override
    public final Object applyFunction(int functionName, SparseArray valueSet, Class valueType) {

        if (functionName == 40038) {
            // Codes 40038 to 40044 each read one field of the app MIIT info and return "" when the
            // ad data or its MIIT info is null; package size falls back to 0L instead.
            NativeUnifiedADAppMiitInfo appMiitInfo = adData == null ? null : adData.getAppMiitInfo();
            String r = appMiitInfo == null ? "" : appMiitInfo.getAppName();
            AdLog.log();
            return r;
        } else if (functionName == 40039) {
            NativeUnifiedADAppMiitInfo appMiitInfo = adData == null ? null : adData.getAppMiitInfo();
            String r = appMiitInfo == null ? "" : appMiitInfo.getAuthorName();
            AdLog.log();
            return r;
        } else if (functionName == 40040) {
            NativeUnifiedADAppMiitInfo appMiitInfo = adData == null ? null : adData.getAppMiitInfo();
            long r = appMiitInfo == null ? 0L : appMiitInfo.getPackageSizeBytes();
            AdLog.log();
            return r;
        } else if (functionName == 40041) {
            NativeUnifiedADAppMiitInfo appMiitInfo = adData == null ? null : adData.getAppMiitInfo();
            String r = appMiitInfo == null ? "" : appMiitInfo.getPermissionsUrl();
            AdLog.log();
            return r;
        } else if (functionName == 40042) {
            NativeUnifiedADAppMiitInfo appMiitInfo = adData == null ? null : adData.getAppMiitInfo();
            String r = appMiitInfo == null ? "" : appMiitInfo.getPrivacyAgreement();
            AdLog.log();
            return r;
        } else if (functionName == 40044) {
            NativeUnifiedADAppMiitInfo appMiitInfo = adData == null ? null : adData.getAppMiitInfo();
            String r = appMiitInfo == null ? "" : appMiitInfo.getDescriptionUrl();
            AdLog.log();
            return r;
        } else if (functionName == 40043) {
            NativeUnifiedADAppMiitInfo appMiitInfo = adData == null ? null : adData.getAppMiitInfo();
            String r = appMiitInfo == null ? "" : appMiitInfo.getVersionName();
            AdLog.log();
            return r;
        } else if (functionName == 40032) {
            String r = adData == null ? "" : adData.getTitle();
            AdLog.log();
            return r;
        } else if (functionName == 40033) {
            String r = adData == null ? "" : adData.getDesc();
            AdLog.log();
            return r;
        } else if (functionName == 40045) {
            String ctaText = adData == null ? "" : adData.getCTAText();
            AdLog.log();
            return ctaText;
        } else if (functionName == 40046) {
            String adSmallImageUrl = adData == null ? "" : adData.getIconUrl();
            AdLog.log();
            return adSmallImageUrl;
        } else if (functionName == 40047) {
            String adLargeImageUrl = adData == null ? "" : adData.getImgUrl();
            AdLog.log();
            return adLargeImageUrl;
        } else if (functionName == 40048) {
            int pictureWidth = adData == null ? 0 : adData.getPictureWidth();
            AdLog.log();
            return pictureWidth;
        } else if (functionName == 40049) {
            int pictureHeight = adData == null ? 0 : adData.getPictureHeight();
            AdLog.log();
            return pictureHeight;
        } else if (functionName == 40050){
            // Null ad data yields an empty list rather than null; the null check below also allows
            // for a null list coming from getImgList.
            List<String> imgList = adData == null ? new ArrayList<>(0):adData.getImgList();
            Objects.toString(imgList);
            if(imgList != null)
                imgList.size();
            AdLog.log();
            return imgList;
        } else if (functionName == 40051){
            int score = adData == null ? 0 :adData.getAppScore();
            AdLog.log();
            return score;
        } else if (functionName == 40052){
            boolean isAppAd = adData == null ? false :adData.isAppAd();
            AdLog.log();
            return isAppAd;
        } else if (functionName == 40003) {
            // The eCPM falls back to -1 here when no ad data is held, where the express bridge
            // uses 0.
            int ecpm = adData == null ? -1 : adData.getECPM();
            AdLog.log();
            return ecpm;
        } else if (functionName == 40004) {
            String eCPMLevel = adData == null ? "" : adData.getECPMLevel();
            AdLog.log();
            return eCPMLevel;
        } else if (functionName == 40053){
            // App status 1 is returned when no ad data is held.
            int appStatus = adData == null ? 1 :adData.getAppStatus();
            AdLog.log();
            return appStatus;
        } else if (functionName == 40010){
            // With no ad data, including after destroy, the ad reports itself as invalid.
            Boolean isValid = adData == null ? false :adData.isValid();
            AdLog.log();
            return isValid;
        } else if (functionName == 40054){
            View viewContainer = MediationValueUtil.objectValue(
                    valueSet.get(50013),
                    View.class,
                    null);
            // Only checks the type of the view under key 50013; a missing view gives false,
            // because instanceof is false for null.
            Boolean isNativeAdContainer = viewContainer instanceof NativeAdContainer;
            AdLog.log();
            return isNativeAdContainer;
        } else if (functionName == 40055){
            // Builds a new NativeAdContainer from the Context under key 10000; without a Context
            // the branch falls through and returns null.
            Context context = MediationValueUtil.objectValue(
                    valueSet.get(10000),
                    Context.class,
                    null);
            Objects.toString(context);
            AdLog.log();
            if (context != null) {
                return new NativeAdContainer(context);
            }

        } else if (functionName == 40056){
            Context context = MediationValueUtil.objectValue(
                    valueSet.get(10000),
                    Context.class,
                    null);
            ViewGroup nativeAdConotainer = MediationValueUtil.objectValue(
                    valueSet.get(50013),
                    ViewGroup.class,
                    null);
            FrameLayout.LayoutParams layoutParams = MediationValueUtil.objectValue(
                    valueSet.get(50017),
                    FrameLayout.LayoutParams.class,
                    null);
            List<View> bindViews = MediationValueUtil.objectValue(
                    valueSet.get(50018),
                    List.class,
                    null);
            List<View> adCloseViews = MediationValueUtil.objectValue(
                    valueSet.get(50019),
                    List.class,
                    null);
            Objects.toString(context);
            Objects.toString(nativeAdConotainer);
            Objects.toString(layoutParams);
            Objects.toString(bindViews);
            Objects.toString(adCloseViews);

            AdLog.log();
            // Binding needs both ad data and a container that really is a NativeAdContainer, e.g.
            // one built by code 40055. The layout params and view lists are passed on even when
            // they are null.
            if(adData != null && nativeAdConotainer instanceof  NativeAdContainer){
                adData.bindAdToView(context, (NativeAdContainer) nativeAdConotainer,layoutParams,bindViews,adCloseViews);
            }

        } else if (functionName == 40057){
            Context context = MediationValueUtil.objectValue(
                    valueSet.get(10000),
                    Context.class,
                    null);
            Objects.toString(context);
            AdLog.log();
            if(context != null){
                // Without a Context under key 10000, no MediaView is made and the call returns
                // null.
                return new MediaView(context);
            }

        } else if (functionName == 40058){
            ViewGroup videoContainer =MediationValueUtil.objectValue(
                    valueSet.get(50013),
                    ViewGroup.class,
                    null);
            Object videoOption = MediationValueUtil.objectValue(
                    valueSet.get(50020),
                    Object.class,
                    null);

            Objects.toString(videoContainer);
            Objects.toString(videoOption);
            AdLog.log();
            // A default VideoOption is built first and replaced only when key 50020 holds a
            // VideoOption, so a missing or differently typed value falls back to the defaults.
            VideoOption videoOption1 = new VideoOption.Builder().build();
            if(videoOption instanceof VideoOption){
                videoOption1 = (VideoOption) videoOption;
            }
            // The container must be a MediaView, e.g. one built by code 40057; any other container
            // leaves the video unbound.
            if(videoContainer instanceof  MediaView){
                MediaView mediaView = (MediaView)videoContainer;
                if(adData != null){
                    adData.bindMediaView(mediaView,videoOption1,
                            eventListener);
                }
            }
        } else if (functionName == 40059){
            List<View> ctaViews =  MediationValueUtil.objectValue(
                    valueSet.get(50021),
                    List.class,
                    null);
            Objects.toString(ctaViews);
            AdLog.log();
            if(adData != null){
                // The view list under key 50021 is passed as is, even when it is missing.
                adData.bindCTAViews(ctaViews);
            }
        } else if (functionName == 40060){
            AdLog.log();
            if(null != adData)
                adData.setNativeAdEventListener(new NativeAdEventListener(this));
        } else if (functionName == 40009) {
            this.callback = AdnAdapterBridgeWrapper
                .covertToFunction(MediationValueUtil.objectValue(
                    valueSet.get(50009),
                    Object.class,null));
        } else if (functionName == 40021) {
            int patternType = adData == null ? 0 :adData.getAdPatternType();
            AdLog.log();
            return patternType;
        } else if (functionName == 40015) {
            Map<String, Object> extraInfo = adData == null ? null : adData.getExtraInfo();
            Objects.toString(extraInfo);
            AdLog.log();
            return extraInfo;
        } else if (functionName == 40061) {
            AdLog.log();
            if(null != adData)
                adData.resume();
        } else if (functionName == 40062) {
            AdLog.log();
            if(null != adData)
                adData.pauseVideo();
        } else if (functionName == 40011) {
            AdLog.log();
            // adData is nulled right after destroy, so a repeated 40011 only sets the flag again
            // and never destroys the ad twice; all later ad actions skip it.
            destroyed = true;
            if (adData != null) {
                adData.destroy();
                adData = null;
            }
        } else if (functionName == 40012) {
            Boolean isDestroyed = destroyed;
            AdLog.log();
            return isDestroyed;
        } else if (functionName == 40063) {
            AdLog.log();
            if(null != adData)
                adData.pauseAppDownload();
        } else if (functionName == 40064) {
            AdLog.log();
            if(null != adData)
                adData.resumeAppDownload();
        } else if (functionName == 40013) {
            // Win price comes from key 50007 with a fallback of 0.
            int price = MediationValueUtil.objectValue(
                    valueSet.get(50007),
                    Integer.class,
                    0
            );
            AdLog.log();
            if(adData != null)
                adData.sendWinNotification(price);
        } else if (functionName == 40014) {
            Map<String, Object> mClientBiddingResult = MediationValueUtil.objectValue(
                    valueSet.get(50010),
                    Map.class,
                    null
            );
            Objects.toString(mClientBiddingResult);
            AdLog.log();
            if(null != mClientBiddingResult && null != adData) {
                // As in the express bridge, a loss is reported only for a positive parsed
                // bidding_lose_reason.
                Object errorCode = mClientBiddingResult.get("bidding_lose_reason");
                int code = LossReasonParser.parse(errorCode);
                if(code > 0)
                    adData.sendLossNotification(0,code,null);
            }
        } else if (functionName == 40065) {
            AdLog.log();
            if(null != adData)
                adData.negativeFeedback();
        } else if (functionName == 40007 && adData != null){
            int bidPrice = MediationValueUtil.objectValue(
                    valueSet.get(50007),
                    Integer.class,
                    0
            );
            AdLog.log();
            adData.setBidECPM(bidPrice);
        }


        // Action codes, unmatched codes and view-creation codes that lack a Context all return
        // null.
        return null;
    }


    /**
     * Reports an event to the mediation callback, if one was registered.
     */
    public final void invokeCallback() {
        // With no callback registered the event is dropped; otherwise a new SparseArray goes
        // through a_2.n with code 60004 before it is passed to the callback.
        if (null != callback) {
            SparseArray sparseArray = new SparseArray();
            a_2.n(60004,
                     sparseArray,
                    -99999987,
                     -99999985,
                    Void.class);
            callback.apply(sparseArray);
        }
    }
    
    @Override
    public final SparseArray get(){
        return null;
    }
    
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        // Unchecked cast: the class argument is never used to convert the result, so it must match
        // the type the code returns.
        return (T) this.applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), aClass);
    }



    @Override
    public final com.bykv.vk.openvk.api.proto.ValueSet values() {
        return null;
    }
}
