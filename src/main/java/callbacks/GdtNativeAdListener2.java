/*
 * Connects the GDT unified native ad load callbacks to the loader held in the shared request. A
 * failure goes to notifyAdFailed. Each loaded ad is wrapped in a GdtNativeAdVideoAdapter,
 * configured from the request's slot settings, context and threading flag, and given a SparseArray
 * of values under numeric keys. The bridge objects are then collected and passed to a single
 * notifyAdSuccess call. All state is read from the GdtSdkInitializer passed to the constructor,
 * whose gdtNativeLoader is used by both callbacks.
 */
package callbacks;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.velvolor.nativead.adapter.GdtNativeAdVideoAdapter;
import com.velvolor.nativead.adapter.GdtSdkInitializer;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class GdtNativeAdListener2 implements NativeADUnifiedListener {

    /**
     * Supplies the loader, slot settings, context reference and useMainThread flag; it is read on
     * every callback and never reassigned.
     */
    public final GdtSdkInitializer adRequest;

    public GdtNativeAdListener2(GdtSdkInitializer request) {
        this.adRequest = request;
    }

    @Override
    public void onNoAD(AdError error) {
        // A null error still reports a failure, using the fixed code 80001 and the message
        // "request failed", so the loader is told of every no-ad outcome.
        if (error != null) {
            adRequest.gdtNativeLoader.notifyAdFailed(error.getErrorCode(),
                    error.getErrorMsg());
        } else {
            adRequest.gdtNativeLoader.notifyAdFailed(
                    80001, "请求失败");
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        // A null or empty list becomes a failure ("request succeeded but no ad available"); a
        // non-empty list holding only nulls skips every element and still reaches notifyAdSuccess,
        // with an empty list.
        if (ads != null && ads.size() > 0) {
            List<Object> adViewLists = new ArrayList<>();
            for (NativeUnifiedADData adData : ads) {
                if (adData == null) {
                    continue;
                }
                // The bridge fetched here is handed to the adapter and is also the object added to
                // the success list, so each non-null ad adds exactly one entry.
                Function<SparseArray<Object>, Object> pair = adRequest.gdtNativeLoader.getGMBridge();
                FrameLayout.LayoutParams logoLp;
                // The default VideoOption stays in place unless the slot settings hold a
                // VideoOption; logo params that are not FrameLayout.LayoutParams become null
                // rather than failing a cast.
                VideoOption videoOption = new VideoOption.Builder().build();
                if (adRequest.slotValueSet != null) {
                    Object logoParams = adRequest.slotValueSet.getGdtNativeLogoParams();
                    logoLp = logoParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) logoParams : null;
                    if (adRequest.slotValueSet.getGdtVideoOption() instanceof VideoOption) {
                        videoOption = (VideoOption) adRequest.slotValueSet.getGdtVideoOption();
                    }
                } else {
                    logoLp = null;
                }
                // Context stays null when the request has no reference or its referent has been
                // cleared, and the adapter then receives null.
                Context context = null;
                Reference contextRef = adRequest.contextRef;
                if (contextRef != null) {
                    context = (Context) contextRef.get();
                }
                GdtNativeAdVideoAdapter videoAdapter = new GdtNativeAdVideoAdapter(adRequest.gdtNativeLoader, pair);
                videoAdapter.expressAd = false;
                videoAdapter.eventListener = new GdtNativeEventListener(videoAdapter);
                videoAdapter.context = context;
                videoAdapter.adData = adData;
                videoAdapter.logoParams = logoLp;
                videoAdapter.videoOption = videoOption;
                videoAdapter.useMainThread = adRequest.useMainThread;
                // 以 GroMore 约定的数值键传递广告信息
                SparseArray<Object> extra = new SparseArray<>();

                // The app detail keys are filled only when the SDK returns app info for this ad;
                // otherwise they are absent from the array.
                NativeUnifiedADAppMiitInfo appMiitInfo = adData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    extra.put(8056, appMiitInfo.getAppName());
                    extra.put(8057, appMiitInfo.getAuthorName());
                    extra.put(8078, appMiitInfo.getPackageSizeBytes());
                    // The package size is stored twice, as a long under 8078 and narrowed to int
                    // under 8047; a size above Integer.MAX_VALUE wraps, e.g. 3,000,000,000 bytes
                    // becomes a negative int.
                    extra.put(8047, (int) appMiitInfo.getPackageSizeBytes());
                    extra.put(8079, appMiitInfo.getPermissionsUrl());
                    extra.put(8080, appMiitInfo.getPrivacyAgreement());
                    extra.put(8081, appMiitInfo.getVersionName());
                    // Any Throwable from this getter is swallowed, so the remaining values are
                    // still filled and the ad is still delivered.
                    try {
                        extra.put(8551, appMiitInfo.getDescriptionUrl());
                    } catch (Throwable ignore) {
                    }
                }
                extra.put(8045, adData.getTitle());
                extra.put(8046, adData.getDesc());
                extra.put(8061, adData.getCTAText());
                extra.put(8048, adData.getIconUrl());
                extra.put(8050, adData.getImgUrl());
                extra.put(8052, adData.getPictureWidth());
                extra.put(8051, adData.getPictureHeight());
                extra.put(8053,
                        adData.getImgList());
                extra.put(8082, (double) adData.getAppScore());
                // Key 8049 receives the same title already stored under 8045.
                extra.put(8049, adData.getTitle());
                extra.put(8055, adData.isAppAd());
                // Client bidding stores the eCPM clamped at zero as a double (e.g. -1 gives 0.0,
                // 250 gives 250.0); multi bidding stores the eCPM level instead; with neither, no
                // bid key is set.
                if (videoAdapter.isClientBidding()) {
                    extra.put(8016, Math.max(adData.getECPM(), 0.0));
                } else if (videoAdapter.isMultiBidding()) {
                    extra.put(8058, adData.getECPMLevel());
                }
                //gdt SDK的广告类型与GroMore定义的广告类型不同，此处需要映射处理
                if (adData.getAdPatternType() == 2) {
                    extra.put(8060, 5);
                } else if (adData.getAdPatternType() == 4
                        || adData.getAdPatternType() == 1) {
                    extra.put(8060, 3);
                } else if (adData.getAdPatternType() == 3) {
                    extra.put(8060, 4);
                }
                //下载相关
                if (adData.isAppAd()) {
                    extra.put(8059, 4);
                } else {
                    extra.put(8059, 3);
                }
                extra.put(8033, false);
                // The adapter's fields are all assigned above, before the values are pushed to it
                // here.
                videoAdapter.notifyNativeValue(extra);
                adViewLists.add(pair);
            }
            // Called once after the loop, with the entries in the SDK's list order minus null ads.
            adRequest.gdtNativeLoader.notifyAdSuccess(adViewLists);

        } else {
            adRequest.gdtNativeLoader.notifyAdFailed(
                    80001, "请求成功，但无广告可用");
        }
    }
}
