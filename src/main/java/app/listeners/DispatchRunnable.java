package app.listeners;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.col._3nsl.s4_2;
import com.bumptech.glide.RequestManager;
import com.bytedance.e.c.e.y_2;
import com.bytedance.e.c.gy.w_2;
import com.bytedance.e.c.jz_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.tu;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.heytap.mcssdk.PushService;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.startapp.SplashActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.au;
import com.xiaomi.push.af;
import com.xiaomi.push.bj;
import com.xiaomi.push.bk;
import com.xiaomi.push.df;
import com.xiaomi.push.dl;
import com.xiaomi.push.dm;
import com.xiaomi.push.dn;
import com.xiaomi.push.gl;
import com.xiaomi.push.service.ah;

import push.PushServiceHolder;

import report.CountReportTask;
import report.StatsReportTask;

import loader.KsAdRequest;
import loader.KsFullVideoLoader;
import loader.KsInterstitialLoader;
import loader.KsNativeLoader;
import loader.KsRewardVideoLoader;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.blur.BlurImageView;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The second argument is not kept.
    public DispatchRunnable(int kind, Object extra, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SplashActivity) target).navigateNext();
                return;
            case 1:
                RequestManager requestManager = (RequestManager) target;
                requestManager.c.e(requestManager);
                return;
            case 2:
                JSONObject payload = (JSONObject) target;
                jz_2.c.a();
                try {
                    payload.put("upload_scene", "direct");
                } catch (JSONException e) {
                    tu.e(e);
                }
                com.bytedance.e.c.gy.c.a("https://apmplus.volces.com/apm/collect/crash", payload.toString(), true);
                return;
            case 3:
                BelviNorFragment mapFragment = (BelviNorFragment) target;
                if (mapFragment.isAdded() && mapFragment.getActivity() != null) {
                    mapFragment.checkLocationPermission(false);
                }
                return;
            case 4:
                ag.c((List) target);
                return;
            case 5:
                au.a((au) target);
                return;
            case 6: {
                dl job = (dl) target;
                Context context = job.a;
                af jobScheduler = af.a(context);
                ah onlineConfig = ah.b(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
                long currentTimeMillis = System.currentTimeMillis();
                long firstTryTs = sharedPreferences.getLong("first_try_ts", currentTimeMillis);
                if (firstTryTs == currentTimeMillis) {
                    sharedPreferences.edit().putLong("first_try_ts", currentTimeMillis).commit();
                }
                if (Math.abs(currentTimeMillis - firstTryTs) >= 172800000) {
                    job.a(onlineConfig, jobScheduler, false);
                    if (onlineConfig.e(gl.StorageCollectionSwitch.a(), true)) {
                        int max = Math.max(60, onlineConfig.a(gl.StorageCollectionFrequency.a(), 86400));
                        dm storageJob = new dn();
                        storageJob.a = max;
                        storageJob.b_3 = context;
                        jobScheduler.e(storageJob, max, 0);
                    }
                    com.xiaomi.push.j_2.g(context);
                    if (onlineConfig.e(gl.ActivityTSSwitch.a(), false)) {
                        try {
                            Application application = context instanceof Application ? (Application) context : (Application) context.getApplicationContext();
                            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                            df lifecycleCallbacks = new df();
                            lifecycleCallbacks.c = context;
                            lifecycleCallbacks.a = timestamp;
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        } catch (Exception e) {
                            com.xiaomi.channel.commonutils.logger.b.h(e);
                        }
                    }
                    job.a(onlineConfig, jobScheduler, true);
                    return;
                }
                return;
            }
            case 7:
                WheelView wheelView = (WheelView) target;
                OnItemSelectedListener itemSelectedListener = wheelView.e;
                wheelView.getCurrentItem();
                itemSelectedListener.getClass();
                return;
            case 8:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
                OnLoadMoreListener onLoadMoreListener = smartRefreshLayout.b0;
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.c();
                    return;
                } else {
                    smartRefreshLayout.j(2000, false);
                    return;
                }
            case 9:
                com.custom.mediation.adapter.bridge.ads.CustomDrawAd drawAd = (com.custom.mediation.adapter.bridge.ads.CustomDrawAd) target;
                if (drawAd.ksDrawAd != null) {
                    Context drawContext = (Context) drawAd.contextRef.get();
                    if (drawContext != null) {
                        drawAd.drawView = drawAd.ksDrawAd.getDrawView(drawContext);
                        drawAd.notifyRenderSuccess(drawAd.container.getWidth(), drawAd.container.getHeight());
                        return;
                    }
                }
                return;
            case 10:
                ((com.custom.mediation.adapter.bridge.ads.CustomAdLoadTask) target).load();
                return;
            case 11:
                ((KsAdRequest) target).send();
                return;
            case 12:
                KsNativeLoader nativeLoader = (KsNativeLoader) target;
                KsNativeAd ksNativeAd = nativeLoader.nativeAd;
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    nativeLoader.nativeAd = null;
                    return;
                }
                return;
            case 13:
                KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoLoader.fullScreenVideoAd = null;
                    return;
                }
                return;
            case 14:
                ((com.custom.mediation.adapter.bridge.ads.CustomAdRenderTask) target).render();
                return;
            case 15:
                KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) target;
                KsInterstitialAd ksInterstitialAd = interstitialLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    interstitialLoader.interstitialAd = null;
                    return;
                }
                return;
            case 16:
                KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) target;
                KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoLoader.rewardVideoAd = null;
                    return;
                }
                return;
            case 17:
                Map header = jz_2.c.a();
                try {
                    byte[] bytes = com.bytedance.e.e.e_2.a(header).toString().getBytes("UTF-8");
                    String str = "https://apmplus.volces.com/monitor/collect/c/session?device_platform=android&version_code=138&iid=iid&aid=" + header.get("aid");
                    try {
                        com.bytedance.e.c.gy.c.c(str, bytes, true);
                    } catch (Throwable e) {
                        Context appContext = jz_2.a;
                        new w_2(e);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    return;
                }
            case 18:
                ((y_2) target).b = false;
                return;
            case 19:
                razerdp.basepopup.i popupTask = (razerdp.basepopup.i) target;
                popupTask.b.n(popupTask.a);
                return;
            case 20:
                razerdp.basepopup.l configHandler = (razerdp.basepopup.l) target;
                razerdp.basepopup.d popup = configHandler.c;
                if (popup != null) {
                    razerdp.basepopup.c anchor = popup.v;
                    popup.update(anchor != null ? (View) anchor.b : null, anchor != null && anchor.a);
                    return;
                }
                return;
            case 21:
                s4_2 holder = (s4_2) target;
                ((View) holder.b).setVisibility(4);
                ((com.baidu.oauth.sdkbqt.view.a_2) holder.c).c_3.reload();
                return;
            case 22:
                com.heytap.mcssdk.c.b message = (com.heytap.mcssdk.c.b) target;
                PushService pushService = PushServiceHolder.service;
                if (pushService != null) {
                    ICallBackResultService iCallBackResultService = pushService.g;
                    if (iCallBackResultService != null) {
                        int type = message.a;
                        if (type != 12287) {
                            if (type != 12298) {
                                if (type != 12306) {
                                    if (type != 12309) {
                                        if (type != 12289) {
                                            if (type != 12290) {
                                                switch (type) {
                                                    case 12316:
                                                    case 12317:
                                                        ISetAppNotificationCallBackService iSetAppNotificationCallBackService = pushService.h;
                                                        if (iSetAppNotificationCallBackService != null) {
                                                            iSetAppNotificationCallBackService.onSetAppNotificationSwitch(message.c);
                                                            return;
                                                        }
                                                        return;
                                                    case 12318:
                                                        int appSwitch = 0;
                                                        try {
                                                            appSwitch = Integer.parseInt(message.b);
                                                        } catch (Exception ignored) {
                                                        }
                                                        IGetAppNotificationCallBackService iGetAppNotificationCallBackService = pushService.i;
                                                        if (iGetAppNotificationCallBackService != null) {
                                                            iGetAppNotificationCallBackService.onGetAppNotificationSwitch(message.c, appSwitch);
                                                            return;
                                                        }
                                                        return;
                                                    default:
                                                        return;
                                                }
                                            } else {
                                                iCallBackResultService.onUnRegister(message.c, message.d, message.e);
                                                return;
                                            }
                                        } else {
                                            int registerCode = message.c;
                                            if (registerCode == 0) {
                                                pushService.f = message.b;
                                            }
                                            iCallBackResultService.onRegister(registerCode, message.b, message.d, message.e);
                                            return;
                                        }
                                    } else {
                                        int responseCode = message.c;
                                        String statusText = message.b;
                                        int status = -1;
                                        if (!TextUtils.isEmpty(statusText)) {
                                            try {
                                                status = Integer.parseInt(statusText);
                                            } catch (NumberFormatException e) {
                                                e.getMessage();
                                            }
                                        }
                                        iCallBackResultService.onGetNotificationStatus(responseCode, status);
                                        return;
                                    }
                                } else {
                                    int responseCode = message.c;
                                    String statusText = message.b;
                                    int status = -1;
                                    if (!TextUtils.isEmpty(statusText)) {
                                        try {
                                            status = Integer.parseInt(statusText);
                                        } catch (NumberFormatException e) {
                                            e.getMessage();
                                        }
                                    }
                                    iCallBackResultService.onGetPushStatus(responseCode, status);
                                    return;
                                }
                            } else {
                                iCallBackResultService.onSetPushTime(message.c, message.b);
                                return;
                            }
                        } else {
                            iCallBackResultService.onError(message.c, message.b, message.d, message.e);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                com.xiaomi.clientreport.manager.a_2 clientReportManager = ((CountReportTask) target).manager;
                int countFlag = com.xiaomi.clientreport.manager.a_2.i;
                clientReportManager.e();
                return;
            case 24:
                com.xiaomi.clientreport.manager.a_2 clientReportManager2 = ((StatsReportTask) target).manager;
                int statsFlag = com.xiaomi.clientreport.manager.a_2.i;
                clientReportManager2.f();
                return;
            case 25:
                ((bj) target).run();
                return;
            case 26:
                ((bk) target).run();
                return;
            case 27:
                BlurImageView blurImageView = (BlurImageView) target;
                blurImageView.e(blurImageView.e);
                return;
            case 28:
                com.velvolor.nativead.adapter.GdtInitHelper.init((MediationInitConfig) target);
                break;
            default:
                com.velvolor.nativead.adapter.GdtCustomNativeAd nativeAd = (com.velvolor.nativead.adapter.GdtCustomNativeAd) target;
                nativeAd.adData.sendWinNotification((int) nativeAd.getCpm());
                return;
        }
    }

    public DispatchRunnable(razerdp.basepopup.l lVar, Configuration configuration) {
        this.kind = 20;
        this.target = lVar;
    }
}
