/*
 * Carries one of many unrelated deferred tasks in a single Runnable, chosen by the final kind
 * field, with two untyped operands that each case casts to the types it needs. Callers build it
 * with a kind and operands and then execute or post it; a wrong operand type shows up only as a
 * ClassCastException inside run. It also acts as an asynchronous event poster. enqueue puts a
 * PostItem on the PictureResultCallback queue in secondArg and submits this same object to the
 * shared background executor, where kind 12 polls one item and invokes its subscriber.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import anetwork.channel.cookie.CookieManager;

import com.amap.api.col._3nsl.d9;
import com.amap.api.col._3nsl.dh;
import com.amap.api.col._3nsl.jq;
import com.amap.api.col._3nsl.lq;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.services.nearby.UploadInfo;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;
import com.velvolor.nativead.adapter.AdLoader;
import com.velvolor.nativead.adapter.InitStatusReporter;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.qq.e.ads.LiteAbstractAD;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.s_2;
import com.xiaomi.channel.commonutils.logger.b;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.push.gb;
import com.xiaomi.push.gc;
import com.xiaomi.push.gd;
import com.xiaomi.push.gf;
import com.xiaomi.push.gk;
import com.xiaomi.push.h_2;
import com.xiaomi.push.hq;
import com.xiaomi.push.x_2;
import com.xiaomi.push.z_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ba;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import ads.InterstitialAdHolder;
import events.EventSubscription;
import events.PostItem;
import app.ui.result.ExploreCallbacks;
import app.navi.callbacks.NaviResultObserver;
import support.PictureResultCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.net.HttpCookie;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import org.greenrobot.eventbus.EventBus;

public final class MapBoundsRunnable implements Runnable {
    /**
     * Fixed at construction: values 0 through 17 select the numbered cases, and every other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * The operands are public and mutable, so they can be assigned after construction; the no-arg
     * constructor leaves both null.
     */
    public Object secondArg;
    public Object firstArg;

    public MapBoundsRunnable() {
        this.kind = 7;
    }

    public MapBoundsRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Takes the same data as the three-argument form with the operands in reverse order; the
     * boolean is never read.
     */
    public MapBoundsRunnable(Object secondArg, Object firstArg, int kind, boolean ignored) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public MapBoundsRunnable(EventBus firstArg) {
        this.kind = 12;
        this.firstArg = firstArg;
        // The queue created here holds posts between enqueue and the executor running case 12.
        this.secondArg = new PictureResultCallback(14, false);
    }

    public void enqueue(EventSubscription subscription, Object event) {
        // The item is queued before the executor submission, and each enqueue submits exactly
        // once, so every run of case 12 has one item to poll.
        PostItem postItem = PostItem.obtain(subscription, event);
        ((PictureResultCallback) this.secondArg).enqueue(postItem);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(this);
    }

    // kind selects which deferred task runs on this shared Runnable
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdLoader adLoader = (AdLoader) this.firstArg;
                Context context = (Context) this.secondArg;
                // init receives the application context rather than the given one; the status
                // report runs only after init returns without throwing.
                adLoader.init(context.getApplicationContext());
                InitStatusReporter.report(MapBoundsRunnable.class.getName(), context);
                break;
            }
            case 1: {
                lq nearbySearch = (lq) this.firstArg;
                // The message carries arg1 10 and obj nearbySearch.a; what is 2200 when h is set,
                // otherwise the result of a(uploadInfo), which runs on this thread. Any Throwable
                // is logged under the NearbySearch tag, and no message is sent.
                Handler handler = nearbySearch.d;
                try {
                    Message message = handler.obtainMessage();
                    message.arg1 = 10;
                    message.obj = nearbySearch.a;
                    UploadInfo uploadInfo = (UploadInfo) this.secondArg;
                    message.what = nearbySearch.h ? 2200 : nearbySearch.a(uploadInfo);
                    handler.sendMessage(message);
                } catch (Throwable e) {
                    jq.g(e, "NearbySearch", "uploadNearbyInfoAsyn");
                }
                break;
            }
            case 2: {
                com.amap.api.col._3nsl.m_2 mapCore = (com.amap.api.col._3nsl.m_2) this.firstArg;
                // The overlay is added only when both the engine and the overlay bundle for
                // mapCore.o exist; otherwise it is dropped without notice.
                GLMapEngine glMapEngine = mapCore.Y;
                if (glMapEngine != null) {
                    GLOverlayBundle glOverlayBundle = glMapEngine.getOverlayBundle(mapCore.o);
                    if (glOverlayBundle != null) {
                        CrossVectorOverlay crossOverlay = (CrossVectorOverlay) this.secondArg;
                        glOverlayBundle.addOverlay(crossOverlay);
                    }
                }
                break;
            }
            case 3: {
                // Tap coordinates go to the engine; any Throwable, including one from a null
                // engine, is printed and not rethrown.
                MotionEvent motionEvent = (MotionEvent) this.secondArg;
                try {
                    ((com.amap.api.col._3nsl.m_2) this.firstArg).Y.addGestureSingleTapMessage(motionEvent.getX(), motionEvent.getY());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                IAMapDelegate iAMapDelegate = (IAMapDelegate) this.secondArg;
                if (iAMapDelegate != null && iAMapDelegate.getMapConfig() != null) {
                    MapConfig mapConfig = iAMapDelegate.getMapConfig();
                    // The auth flag is always cleared first; the custom style is reapplied only
                    // when the pro function is in use, and dh.a then gets the referenced context,
                    // which is null if the reference is unset or cleared.
                    mapConfig.setProFunctionAuthEnable(false);
                    if (mapConfig.isUseProFunction()) {
                        iAMapDelegate.setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                        iAMapDelegate.reloadMapCustomStyle();
                        Reference reference = ((d9) this.firstArg).e;
                        Context context = reference == null ? null : (Context) reference.get();
                        dh.a(context);
                    }
                }
                break;
            }
            case 5: {
                // The task runs on this thread first; ai.b is then called while holding the
                // monitor from ai.a, and the break inside synchronized releases that monitor as it
                // leaves the switch.
                Runnable runnable = (Runnable) this.secondArg;
                runnable.run();
                synchronized (ai.a((ai) this.firstArg)) {
                    ai.b((ai) this.firstArg);
                    break;
                }
            }
            case 6: {
                BuglyStrategy strategy = (BuglyStrategy) this.firstArg;
                s_2.b((Context) this.secondArg, strategy);
                break;
            }
            case 7: {
                XMPushService service = (XMPushService) this.secondArg;
                gf config = (gf) this.firstArg;
                // gc.a guards against overlapping runs: it is set here and cleared at the end, and
                // a run that finds it set only logs and returns.
                if (gc.a) {
                    b.d("TinyData extractTinyData is running");
                    return;
                }
                gc.a = true;
                File file = new File(service.getFilesDir(), "tiny_data.data");
                if (!file.exists()) {
                    b.d("TinyData no ready file to get data.");
                    gc.a = false;
                    return;
                }
                File tempDir = new File(service.getFilesDir() + "/tdReadTemp");
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }
                // The key from ba.b is fetched once and used to decrypt every record read below.
                byte[] key = ba.b(service);
                RandomAccessFile raf = null;
                FileLock lock = null;
                try {
                    // The data file is renamed into tdReadTemp while an exclusive lock on
                    // tiny_data.lock is held; the finally block releases the lock even when the
                    // rename or locking throws.
                    File lockFile = new File(service.getFilesDir(), "tiny_data.lock");
                    x_2.e(lockFile);
                    raf = new RandomAccessFile(lockFile, "rw");
                    lock = raf.getChannel().lock();
                    File cacheFile = new File(service.getFilesDir() + "/tdReadTemp/tiny_data.data");
                    file.renameTo(cacheFile);
                } catch (Exception e) {
                    b.h(e);
                } finally {
                    if (lock != null && lock.isValid()) {
                        try {
                            lock.release();
                        } catch (IOException e) {
                            b.h(e);
                        }
                    }
                    x_2.b(raf);
                }
                // Reading proceeds only if the renamed file exists at its new path, whether or not
                // the rename call above succeeded.
                File cacheFile = new File(service.getFilesDir() + "/tdReadTemp/tiny_data.data");
                if (!cacheFile.exists()) {
                    b.d("TinyData no ready file to get data.");
                    gc.a = false;
                    return;
                }
                int pkgCount = 0;
                ArrayList<gk> tinyDataList = new ArrayList<>();
                InputStream inputStream = null;
                int totalLength = 0;
                // Each record in the file is a 4-byte length prefix, decoded by z_2.a, followed by
                // that many bytes.
                byte[] lengthBuffer = new byte[4];
                try {
                    inputStream = new BufferedInputStream(new FileInputStream(cacheFile));

                    int readDataLen;
                    while ((readDataLen = inputStream.read(lengthBuffer)) != -1) {
                        // A short prefix at the end of the stream stops reading, so trailing bytes
                        // are ignored.
                        if (readDataLen != 4) {
                            b.n("TinyData read from cache file failed cause lengthBuffer error. size:" + readDataLen);
                            break;
                        }

                        int len = z_2.a(lengthBuffer);
                        // Only lengths from 1 to 30720 are accepted; zero, negative or larger
                        // lengths end the whole read, and later records are never reached.
                        if (len >= 1 && len <= 30720) {
                            byte[] itemBuffer = new byte[len];
                            readDataLen = inputStream.read(itemBuffer);
                            // A short body read stops the loop, while a failed decrypt (null or
                            // empty result) skips only that record and goes on to the next prefix.
                            if (readDataLen == len) {
                                byte[] decodeData = h_2.a(key, itemBuffer);
                                if (decodeData != null && decodeData.length != 0) {
                                    gk tinyData = new gk();
                                    hq.b(tinyData, decodeData);
                                    String itemSize = String.valueOf(decodeData.length);
                                    if (tinyData.a_8 == null) {
                                        tinyData.a_8 = new HashMap<>();
                                    }

                                    // The decoded size is recorded as a string under item_size,
                                    // and the map is created first when absent.
                                    tinyData.a_8.put("item_size", itemSize);
                                    tinyDataList.add(tinyData);
                                    ++pkgCount;
                                    totalLength += decodeData.length;
                                    // A batch goes to gd.a at 8 records or 30720 decoded bytes,
                                    // whichever comes first; e.g. three 12000-byte records give
                                    // totals of 12000, 24000 and 36000, so the third triggers a
                                    // flush of three items and the counters reset.
                                    if (pkgCount >= 8 || totalLength >= 30720) {
                                        gd.a(service, config, tinyDataList);
                                        tinyDataList.clear();
                                        pkgCount = 0;
                                        totalLength = 0;
                                    }
                                    continue;
                                }

                                b.n("TinyData read from cache file failed cause decrypt fail");
                                continue;
                            }

                            b.n("TinyData read from cache file failed cause buffer size not equal length. size:" + readDataLen + "__length:" + len);
                            break;
                        }

                        b.n("TinyData read from cache file failed cause lengthBuffer < 1 || too big. length:" + len);
                        break;
                    }

                    // The leftover batch, possibly empty, is passed after the loop; the temp file
                    // is deleted only when no exception occurred, so a failed read leaves it in
                    // place.
                    gd.a(service, config, tinyDataList);
                    if (cacheFile.exists() && !cacheFile.delete()) {
                        b.d("TinyData delete reading temp file failed");
                    }
                } catch (Exception e) {
                    b.h(e);
                } finally {
                    x_2.b(inputStream);
                }

                // This runs after reading, whether or not it threw: it clears gb.d, stores the
                // time in seconds under last_tiny_data_upload_timestamp using mode 4
                // (MODE_MULTI_PROCESS) with a synchronous commit, and then releases the gc.a
                // guard.
                gb.d = false;
                SharedPreferences.Editor editor = service.getSharedPreferences("mipush_extra", Context.MODE_MULTI_PROCESS).edit();
                editor.putLong("last_tiny_data_upload_timestamp", System.currentTimeMillis() / 1000L);
                editor.commit();
                gc.a = false;
                break;
            }
            case 8: {
                String setCookieText = (String) this.firstArg;
                String requestUrl = (String) this.secondArg;
                CookieManager.CookieConfig cookieConfig = CookieManager.d;
                if (cookieConfig != null) {
                    try {
                        // A report is made only when the configured name is non-empty, the
                        // configured domain matches the request host, and the Set-Cookie text is
                        // non-empty but lacks "name="; e.g. with name sid, "sid=1; path=/" is not
                        // reported but "uid=2" is, with missType 1.
                        if (!TextUtils.isEmpty(cookieConfig.name) && HttpCookie.domainMatches(CookieManager.d.domain, HttpUrl.parse(requestUrl).host())) {
                            if (!TextUtils.isEmpty(setCookieText) && !setCookieText.contains(CookieManager.d.name + "=")) {
                                CookieMonitorStat cookieMonitorStat = new CookieMonitorStat(requestUrl);
                                CookieManager.CookieConfig currentConfig = CookieManager.d;
                                cookieMonitorStat.cookieName = currentConfig.name;
                                cookieMonitorStat.cookieText = currentConfig.text;
                                cookieMonitorStat.setCookie = currentConfig.setCookie;
                                cookieMonitorStat.missType = 1;
                                AppMonitor.getInstance().commitStat(cookieMonitorStat);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from parsing or matching is logged here and does not
                        // propagate.
                        ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, e, new Object[0]);
                    }
                }

                return;
            }
            case 9: {
                InterstitialAdHolder adHolder = (InterstitialAdHolder) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                if (adHolder.ksAd != null) {
                    boolean isMuted = adHolder.isMuted();
                    // Sound is enabled unless the holder is muted; when ksAd is null, nothing is
                    // shown.
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(!isMuted)
                            .build();
                    adHolder.ksAd.showInterstitialAd(activity, config);
                }
                break;
            }
            case 10: {
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.firstArg;
                ExecutorCoroutineDispatcherImpl executorCoroutineDispatcherImpl = (ExecutorCoroutineDispatcherImpl) this.secondArg;
                // Resumes the continuation with Unit, passing the dispatcher to resumeUndispatched
                // rather than dispatching anew.
                cancellableContinuationImpl.resumeUndispatched(executorCoroutineDispatcherImpl, Unit.INSTANCE);
                break;
            }
            case 11: {
                AMap map = ((NaviResultObserver) this.firstArg).activity.aMap;
                if (map != null) {
                    // Animates to the bounds with 150-pixel padding; if the activity's map is
                    // still null, nothing happens.
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds((LatLngBounds) this.secondArg, 150));
                }
                break;
            }
            case 12: {
                PictureResultCallback result = (PictureResultCallback) this.secondArg;
                // Each run consumes exactly one queued post; an empty queue throws
                // IllegalStateException, so kind 12 must be started through enqueue.
                PostItem pending = result.poll();
                if (pending != null) {
                    pending.invokeSubscriber();
                } else {
                    throw new IllegalStateException("No pending post available");
                }
                break;
            }
            case 13: {
                Context context = (Context) this.secondArg;
                String message = (String) this.firstArg;
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 14: {
                AdLoader adLoader = (AdLoader) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                if (adLoader.ad != null) {
                    // With server bidding, the ad's own eCPM is set as its bid eCPM before showAD;
                    // when ad is null, nothing is shown.
                    if (adLoader.config.isServerBidding()) {
                        LiteAbstractAD ad = adLoader.ad;
                        ad.setBidECPM(ad.getECPM());
                    }
                    adLoader.ad.showAD(activity);
                }
                break;
            }
            case 15: {
                Intent miPushMsg = (Intent) this.firstArg;
                PushMessageHandler.b((Context) this.secondArg, miPushMsg);
                break;
            }
            case 16: {
                NetworkStatusReceiver statusReceiver = (NetworkStatusReceiver) this.firstArg;
                Context netContext = (Context) this.secondArg;
                NetworkStatusReceiver.a(statusReceiver, netContext);
                break;
            }
            case 17: {
                // Shows the route-failure state: the text reads "check-in point route calculation
                // failed" followed by the error code; the info group, refresh button, checkbox and
                // flag are shown, the navi button becomes INVISIBLE and keeps its space, and the
                // select message and loading group become GONE. owner must be an
                // ExplorePointMainFragment with its binding set.
                ExploreCallbacks exploreCallbacks = (ExploreCallbacks) this.firstArg;
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.textRouteInfo
                        .setText("打卡点算路失败 " + ((AMapCalcRouteResult) this.secondArg).getErrorCode());
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.groupInfoRoute.setVisibility(View.VISIBLE);
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.buttonNaviRefresh.setVisibility(View.VISIBLE);
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.buttonNavi.setVisibility(View.INVISIBLE);
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.checkboxAll.setVisibility(View.VISIBLE);
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.imageNaviFlag.setVisibility(View.VISIBLE);
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.textRouteSelectMsg.setVisibility(View.GONE);
                ((ExplorePointMainFragment) exploreCallbacks.owner).binding.groupLoadingRoute.setVisibility(View.GONE);
                break;
            }
            default:
                // Any kind not listed above ends here: while holding the monitor c, secondArg's d
                // runs and handle.a is counted down only when handle a is non-null; a null handle
                // does nothing.
                synchronized (((com.huawei.hmf.tasks.a.h_2) this.firstArg).c) {
                    com.huawei.hmf.tasks.a.j_2.a_2 handle = ((com.huawei.hmf.tasks.a.h_2) this.firstArg).a;
                    if (handle != null) {
                        ((com.huawei.hmf.tasks.a.i) this.secondArg).d();
                        handle.a.countDown();
                    }
                }
        }

    }
}
