/*
 * Adapts one loaded NativeUnifiedADData to a mediation layer that sends numbered commands through
 * call and applyFunction. Each command either calls the ad data on the caller's thread or, when
 * useMainThread is set, is wrapped in a NativeAdActionRunnable (an action index), a Callable or a
 * BindViewRunnable and handed to HistoryItemClickListener. Query results from that path are
 * awaited for at most 500 ms. The fields context, nativeAdData and mediaView are shared by the
 * dispatch paths, bindView and obtainMediaView. bindView wraps the host's views in a
 * NativeAdContainer and registers click targets before the ad is bound to them.
 */
package com.velvolor.nativead.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.col._3nsl.w1;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import app.observers.GlobalLayoutDispatcher;
import callbacks.NativeAdRequestIdCallable;
import callbacks.NativeAdActionRunnable;
import callbacks.NativeAdReadyStatusCallable;
import callbacks.BindViewRunnable;
import callbacks.NativeAdHelper;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class GdtNativeAdAdapter extends MediationNativeAd {
    /**
     * Needed to create the MediaView and to load the logo bitmap; while it is null, commands 6164
     * and 8267 produce no view or bitmap.
     */
    public Context context;
    /**
     * The ad every command acts on; the direct-thread paths skip their call while it is null, and
     * bindView then does no container setup or binding.
     */
    public NativeUnifiedADData nativeAdData;

    /**
     * Volatile because 8109 may write it on one thread while 8120 reads it on another; the write
     * must be visible without further locking.
     */
    public volatile boolean destroyed;
    public MediaView mediaView;
    public NativeAdHelper adHelper;
    /**
     * Read on each command to choose between the direct call and the HistoryItemClickListener
     * path, so it must be set before commands arrive.
     */
    public boolean useMainThread;
    public VideoOption videoOption;

    public GdtNativeAdAdapter(MediationAdLoaderBaseFunction adLoaderBaseFunction, Function function) {
        super(adLoaderBaseFunction, function);
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Unpacks the ValueSet into a SparseArray keyed by the same numeric ids that applyFunction
        // reads, then casts the untyped result to the caller's class.
        return (T) applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
    }

    @Override
    public final Object applyFunction(int method, SparseArray value, Class commandType) {
        if (method == 8148) {
            // The index given to NativeAdActionRunnable selects the action it performs (0 here, 1
            // for pause, 2 for destroy cleanup, up to 6 for negative feedback), so each index must
            // stay paired with its branch.
            if(!useMainThread){
                if (nativeAdData != null) {
                    nativeAdData.resume();
                }
            }else{
                NativeAdActionRunnable run = new NativeAdActionRunnable(this, 0);
                HistoryItemClickListener.runOnMainThread(run);
            }
        } else if (method == 8149) {
            if(!useMainThread){
                if (nativeAdData != null) {
                    nativeAdData.pauseVideo();
                }
            }else{
                NativeAdActionRunnable run = new NativeAdActionRunnable(this, 1);
                HistoryItemClickListener.runOnMainThread(run);
            }
        } else if (method == 8109) {
            // Set before the cleanup is posted, so an 8120 query made right after reports true
            // even though the posted runnable has not run yet; the post goes to the main looper
            // whatever useMainThread says.
            destroyed = true;
            new Handler(Looper.getMainLooper()).post(new NativeAdActionRunnable(this, 2));
        } else if (8120 == method) {
            return destroyed;
        } else if (method == 8191) {
            if(!useMainThread){
                if (nativeAdData != null) {
                    nativeAdData.pauseAppDownload();
                }
            }else {
                NativeAdActionRunnable run = new NativeAdActionRunnable(this, 3);
                HistoryItemClickListener.runOnMainThread(run);
            }
        } else if (method == 8192) {
            if(!useMainThread){
                if (nativeAdData != null) {
                    nativeAdData.resumeAppDownload();
                }
            }else{
                NativeAdActionRunnable run = new NativeAdActionRunnable(this, 4);
                HistoryItemClickListener.runOnMainThread(run);
            }
        } else if (8121 == method) {
            // Stays 4 unless the ad data exists and isValid() returns true (giving 2), or the
            // callable supplies a non-null result.
            int status = 4;

            if(!useMainThread){
                if (nativeAdData != null && nativeAdData.isValid()) {
                    status = 2;
                }
            }else{
                Future<Integer> future = HistoryItemClickListener.submit(new NativeAdReadyStatusCallable(this));
                try {
                    // If the callable has not finished within 500 ms, get throws TimeoutException
                    // and the catch leaves status at 4, the same answer as an invalid ad.
                    Integer result = future.get(500, TimeUnit.MILLISECONDS);
                    if(result != null){
                        status = result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return isReadyStatusForProto2(status, value, commandType);
        } else if (8142 == method) {
            if (nativeAdData != null) {
                try {
                    if(useMainThread){
                        NativeAdActionRunnable run = new NativeAdActionRunnable(this, 5);
                        // Uses post, not runOnMainThread, as the loss notice below also does.
                        HistoryItemClickListener.post(run);
                    }else{
                        // The cpm is truncated by the int cast, e.g. 123.9 is sent as 123; any
                        // exception from the notice is swallowed.
                        nativeAdData.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {

                }
            }
        } else if (8144 == method) {
            // The bidding extras arrive under key 8006; without them no loss notice is sent.
            Map<String, Object> ext = MediationValueUtil.objectValue(value.get(8006), Map.class, null);
            if (ext != null) {
                if (nativeAdData != null) {
                    try {
                        // A result of -1 means the reason could not be used, and no notice is
                        // sent.
                        int reason = LossReasonParser.parseLossReason(ext.get("bidding_lose_reason"));
                        if (reason != -1) {
                            if(useMainThread){
                                w1 run = new w1(reason, 4, this);
                                HistoryItemClickListener.post(run);
                            }else{
                                // Sent with 0 as the first argument, the parsed reason and no
                                // extra map.
                                nativeAdData.sendLossNotification(0, reason, null);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } else if (8194 == method) {
            if(useMainThread){
                NativeAdActionRunnable run = new NativeAdActionRunnable(this, 6);
                HistoryItemClickListener.runOnMainThread(run);
            }else{
                if (nativeAdData != null) {
                    nativeAdData.negativeFeedback();
                }
            }
        } else if (8147 == method) {
            if(useMainThread){
                // The callable reads the request id for this adapter; a timeout or failure is
                // printed and the method falls through to return null.
                Future<String> future = HistoryItemClickListener.submit(new NativeAdRequestIdCallable(this));
                try {
                    return future.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable ignore) {
                    ignore.printStackTrace();
                }
            }else{
                try {
                    if (nativeAdData != null){
                        // The id is the "request_id" entry of the ad's extra info, turned into a
                        // string; a missing map or entry, or any exception, ends in null.
                        Map<String, Object> extraInfo = nativeAdData.getExtraInfo();
                        if (extraInfo != null) {
                            Object obj = extraInfo.get("request_id");
                            if (obj != null) {
                                return obj.toString();
                            }
                        }
                    }
                } catch (Throwable ignore) {

                }
            }
            return null;
        } else if (8267 == method) {
            if (context != null) {
                // Decodes the bundled logo drawable into a new Bitmap on each call.
                return BitmapFactory.decodeResource(context.getResources(), com.bytedance.msdk.adapter.gdt.R.drawable.tt_gdt_logo);
            }
        } else if (6164 == method) {
            return context != null ? obtainMediaView() : null;
        } else if (8159 == method) {
            // Unpacks the bind arguments from their keys; the binder object is passed raw to
            // BindViewRunnable (with variant 0) but converted to a MediationViewBinder before a
            // direct bindView call.
            Activity activity = MediationValueUtil.objectValue(value.get(20033), Activity.class, null);
            ViewGroup viewGroup = MediationValueUtil.objectValue(value.get(8067), ViewGroup.class, null);
            List<View> clickViewList = MediationValueUtil.objectValue(value.get(8068), List.class, null);
            List<View> creativeViewList = MediationValueUtil.objectValue(value.get(8069), List.class, null);
            List<View> adLogoView = MediationValueUtil.objectValue(value.get(8070), List.class, null);
            Object mediaBindHelper = MediationValueUtil.objectValue(value.get(8071), Object.class, null);
            if (useMainThread) {
                BindViewRunnable run = new BindViewRunnable(this, activity, viewGroup, clickViewList, creativeViewList, adLogoView, mediaBindHelper, 0);
                HistoryItemClickListener.runOnMainThread(run);
            } else {
                bindView(activity, viewGroup, clickViewList, creativeViewList, adLogoView, LossReasonParser.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(mediaBindHelper)));
            }
        }
        return MediationValueUtil.checkClassType(commandType);
    }

    /**
     * Prepares the container and click lists, then binds nativeAdData to them; a non-null context
     * wins over the container's own context.
     */
    public final void bindView(Context context, ViewGroup container, List<View> clickViewList, List<View> creativeViewList, List<View> logoViewList, MediationViewBinder mediationViewBinder) {
        NativeUnifiedADData nativeUnifiedADData = nativeAdData;
        // Logo views are appended to the caller's creative list itself when that list is given, so
        // the caller sees them added; a new list is made only when none is passed.
        if (logoViewList != null) {
            if (creativeViewList == null) {
                creativeViewList = new ArrayList<>();
            }
            creativeViewList.addAll(logoViewList);
        }
        // Under server bidding the ad's own ECPM is set back as its bid price before binding.
        if (isServerBidding() && nativeUnifiedADData != null) {
            nativeUnifiedADData.setBidECPM(nativeUnifiedADData.getECPM());
        }
        NativeAdContainer nativeAdContainer;
        if (nativeUnifiedADData != null) {
            Context c = (context == null ? container.getContext() : context);
            // Rebinding: a NativeAdContainer already at index 0 is reused, and every child lacking
            // the developer-view tag, such as views added by an earlier bind, is removed while the
            // host's own views stay.
            if (container.getChildCount() != 0 && container.getChildAt(0) instanceof NativeAdContainer) {
                nativeAdContainer = (NativeAdContainer) container.getChildAt(0);
                for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                    View child = nativeAdContainer.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    Object tag = child.getTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key);
                    if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                        nativeAdContainer.removeView(child);
                        // the next child has shifted into this index
                        i--;
                    }
                }
            } else {
                // First bind: a new NativeAdContainer takes over all of the container's children
                // and becomes its only child.
                nativeAdContainer = new NativeAdContainer(c);
                nativeAdContainer.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                while (container.getChildCount() > 0) {
                    View view = container.getChildAt(0);
                    // This tag is what the rebinding branch checks to keep the view.
                    view.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    // The view must leave its old parent before addView, which would otherwise
                    // throw; its own layout params are reused so its size is kept.
                    container.removeViewInLayout(view);
                    nativeAdContainer.addView(view, view.getLayoutParams());
                }
                container.removeAllViews();
                container.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (mediationViewBinder != null) {
                // With a binder, the MediaView is placed in the binder's media slot only when
                // getImageMode() returns 5, replacing whatever that slot held.
                FrameLayout mediaViewLayout = container.findViewById(mediationViewBinder.mediaViewId);
                if (mediaViewLayout != null && getImageMode() == 5) {
                    MediaView view = obtainMediaView();
                    mediaViewLayout.removeAllViews();
                    mediaViewLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // With call-to-action text, the single view at the binder's callToActionId becomes
                // the CTA target.
                if (!TextUtils.isEmpty(nativeUnifiedADData.getCTAText())) {
                    View view = container.findViewById(mediationViewBinder.callToActionId);
                    ArrayList<View> clickViews = new ArrayList<>();
                    clickViews.add(view);
                    nativeUnifiedADData.bindCTAViews(clickViews);
                }
            } else {
                // Without a binder, the whole creative list (logos included) serves as CTA
                // targets.
                if (creativeViewList != null && !TextUtils.isEmpty(nativeUnifiedADData.getCTAText())) {
                    nativeUnifiedADData.bindCTAViews(creativeViewList);
                }
            }
            // Binds with null layout params, after the container and CTA views are ready; the
            // event listener is registered after each bind.
            nativeAdData.bindAdToView(c, nativeAdContainer, null, clickViewList, creativeViewList);
            nativeUnifiedADData.setNativeAdEventListener(new f_2(26,this));
        }
    }

    /**
     * Returns one shared MediaView, created on first use, or null when there is no context.
     */
    public final MediaView obtainMediaView() {
        if (context != null) {
            if (mediaView == null) {
                mediaView = new MediaView(context);
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                if (mediaView.getViewTreeObserver() != null) {
                    // Registered only when the view is created, so one listener is attached per
                    // MediaView however often this is called.
                    mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(4,this));
                }
            }
            // Detached on every call so the caller can add it to a new parent without addView
            // throwing.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            return mediaView;
        }

        return null;
    }
}
