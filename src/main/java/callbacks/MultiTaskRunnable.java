/*
 * Bundles many unrelated callbacks behind one Runnable: the int type picks a branch, and target
 * and payload are cast to whatever that branch expects. A wrong pairing therefore fails with
 * ClassCastException when the task runs, not when it is built. The branches attach and show ads,
 * report route failures, update map overlays, send a digest-keyed log record, handle ANR trace
 * files, bind a remote service, run file-locked storage, and place a splash view. Others build
 * camera POI markers, resume a continuation, merge perf reports, run a payment and deliver an
 * image-load result. Each run takes exactly one branch; some swallow and log their failures while
 * others let them reach the caller.
 */
package callbacks;

import remote.RemoteServiceProxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.col._3nsl.ha;
import com.amap.api.col._3nsl.mu;
import com.amap.api.col._3nsl.no;
import com.amap.api.col._3nsl.np;
import com.amap.api.col._3nsl.nr;
import com.amap.api.col._3nsl.oh;
import com.amap.api.col._3nsl.oj;
import com.amap.api.col._3nsl.ok;
import com.amap.api.col._3nsl.oz;
import com.amap.api.col._3nsl.pa;
import com.amap.api.col._3nsl.pb;
import com.amap.api.col._3nsl.pg;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.util.Executors;
import com.ads.mediation.network.adapter.AdHolder;
import com.ads.mediation.network.adapter.AdRegistry;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.aimless.MotuAimlessActivity;
import com.lorranor.belvinor.order.pay.PayResultBottomSheetDialogFragment;
import app.observers.MultiTypeObserver;
import report.StatsReportTask;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ay;
import com.xiaomi.clientreport.data.PerfClientReport;
import com.xiaomi.push.af;
import com.xiaomi.push.gk;
import com.xiaomi.push.service.ba;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs one of several small tasks, selected by {@code type}, on {@code target} with {@code payload}.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Picks the branch in run: values 0 through 17 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its real type depends on type, e.g. an AdHolder for 0
     * and 14 or a LoadJob for 17.
     */
    public final Object target;
    /**
     * The second argument of the branch, cast as that case expects, e.g. a Context for 0, 4, 8 and
     * 15 or a byte array for 2.
     */
    public final Object payload;

    public MultiTaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the three-argument constructor with target and payload swapped in
     * the parameter order; the boolean is never read.
     */
    public MultiTaskRunnable(Object payload, Object target, int type, boolean ignored) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Always builds the camera POI marker task (type 11); the long argument is not stored.
     */
    public MultiTaskRunnable(aimlesspoi.AimlessPoiHolder holder, List data, long ignored) {
        this.type = 11;
        this.target = holder;
        this.payload = data;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                AdHolder adHolder = (AdHolder) target;
                Context context = (Context) payload;
                // The holder is attached to the context before this class's name is registered
                // with AdRegistry for that same context.
                adHolder.attach(context);
                AdRegistry.register(MultiTaskRunnable.class.getName(), context);
                break;
            }
            case 1: {
                // The failure result goes to listener b only when one is set; with no listener it
                // is dropped.
                AMapNaviIndependentRouteListener listener = ((ha) target).b;
                if (listener != null) {
                    listener.onIndependentCalculateFail((AMapCalcRouteResult) payload);
                }
                break;
            }
            case 2: {
                // Failures are printed and swallowed, so a bad byte array never stops the thread
                // running the task.
                try {
                    com.amap.api.col._3nsl.m_2 mapOverlayHost = (com.amap.api.col._3nsl.m_2) target;
                    mapOverlayHost.Y.setTrafficStyleWithTextureData(mapOverlayHost.o, (byte[]) payload);
                } catch (Throwable error) {
                    error.printStackTrace();
                }
                break;
            }
            case 3: {
                // Unlike case 2 there is no try block, so an exception from removing the overlay
                // reaches whoever runs the task.
                com.amap.api.col._3nsl.m_2 mapOverlayHost = (com.amap.api.col._3nsl.m_2) target;
                mapOverlayHost.Y.getOverlayBundle(mapOverlayHost.o).removeOverlay((BaseMapOverlay) payload);
                break;
            }
            case 4: {
                // Locking on pb.class serializes this work with any other code in the process that
                // locks the same class.
                synchronized (pb.class) {
                    try {
                        byte[] digest = null;
                        byte[] raw = mu.h((String) target);
                        String algorithm = mu.m("ETUQ1");

                        // If the digest fails it stays null and is still handed to mu.r; that
                        // failure is logged as well, md5 stays null, and the record is still sent.
                        try {
                            MessageDigest digestEngine = MessageDigest.getInstance(algorithm);
                            digestEngine.update(raw);
                            digest = digestEngine.digest();
                        } catch (Throwable error) {
                            no.a(error, "MD5", "gmb");
                        }

                        String md5 = null;
                        try {
                            md5 = mu.r(digest);
                        } catch (Throwable error) {
                            no.a(error, "ut", "h2s");
                        }

                        oz config = pg.a();
                        Context context = (Context) payload;
                        Vector socketPool = np.b;
                        pg.c(context, config, "j", 50, 102400, "10");
                        // The config's e field is filled only when empty, so a value assigned
                        // earlier is kept.
                        if (config.e == null) {
                            config.e = new oh(new ok(new oj()));
                        }

                        // The timestamp uses the yyyyMMdd HH:mm:ss pattern: an eight-digit date, a
                        // space and a 24-hour time. The target string is appended unquoted after
                        // the details key, exactly as given.
                        String payloadString = mu.a(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss");
                        pa.b(md5, mu.h(" \"timestamp\":\"" + payloadString + "\",\"details\":" + (String) target), config);
                    } catch (Throwable error) {
                        nr.i(error, "mam", "ap");
                    }
                }
                break;
            }
            case 5: {
                com.baidu.oauth.sdkbqt.auth.i callback = (com.baidu.oauth.sdkbqt.auth.i) target;
                // Delivery is skipped when the callback's f flag is already set.
                if (!callback.f) {
                    com.baidu.oauth.sdkbqt.auth.i.d(callback, (String) payload);
                }
                break;
            }
            case 6: {
                ay anr = ((com.tencent.bugly.proguard.j0_2) target).b;
                String traceFilePath = (String) payload;
                // The trace file is handled only when anr.a(true) returns true.
                if (anr.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a_2 traceInfo = TraceFileHelper.readFirstDumpInfo(traceFilePath, false);
                        // Both a missing dump info and a stored time of -1 fall back to the
                        // current wall-clock time, so the check below always gets a real
                        // timestamp.
                        long createTime = traceInfo != null ? traceInfo.c : -1L;
                        if (createTime == -1L) {
                            al.d("trace dump fail could not get time!");
                            createTime = System.currentTimeMillis();
                        }
                        // anr.a(createTime, path) runs only when anr.a(createTime) returns false
                        // for that time.
                        if (!anr.a(createTime)) {
                            anr.a(createTime, traceFilePath);
                        }
                    } catch (Throwable error) {
                        // The stack trace is printed only when al.a returns false; the error's
                        // class name is logged either way.
                        if (!al.a(error)) {
                            error.printStackTrace();
                        }
                        al.e("handle anr error %s", new Object[]{error.getClass().toString()});
                    }
                }
                break;
            }
            case 7: {
                unbindAndNotify();
                break;
            }
            case 8: {
                // Access is serialized across processes through a lock file.
                synchronized (ba.a) {
                    RandomAccessFile raf = null;
                    FileLock fileLock = null;
                    try {
                        // A FileChannel lock is held per process and does not shut out other
                        // threads of the same one, so the monitor on ba.a is still needed for
                        // threads here.
                        File lockFile = new File(((Context) payload).getFilesDir(), "tiny_data.lock");
                        com.xiaomi.push.x_2.e(lockFile);
                        raf = new RandomAccessFile(lockFile, "rw");
                        // lock() blocks until no other process holds the file, so this thread may
                        // wait here.
                        fileLock = raf.getChannel().lock();
                        ba.c((Context) payload, (gk) target);
                    } catch (Exception error) {
                        com.xiaomi.channel.commonutils.logger.b.h(error);
                    } finally {
                        // The lock is released only if it was taken and is still valid; x_2.b gets
                        // raf even when opening failed and raf is still null.
                        if (fileLock != null && fileLock.isValid()) {
                            try {
                                fileLock.release();
                            } catch (IOException error) {
                                com.xiaomi.channel.commonutils.logger.b.h(error);
                            }
                        }
                        com.xiaomi.push.x_2.b(raf);
                    }
                }
                break;
            }
            // Shows the splash ad in the given activity with no null check and no error handling.
            case 9: {
                ((splash.SplashAdShower) target).show((Activity) payload);
                break;
            }
            case 10: {
                splash.SplashAdController controller = (splash.SplashAdController) target;
                ViewGroup parent = (ViewGroup) payload;
                KsSplashScreenAd splashAd = controller.splashAd;
                // Nothing changes when no splash ad is loaded or it returns no view.
                if (splashAd != null) {
                    View view = splashAd.getView(parent.getContext(), new splash.SplashAdListener(controller));
                    if (view != null) {
                        // A view that still has a parent cannot be added to another ViewGroup, so
                        // it is detached first.
                        ViewParent viewParent = view.getParent();
                        if (viewParent instanceof ViewGroup) {
                            ((ViewGroup) viewParent).removeView(view);
                        }
                        // -1 by -1 is MATCH_PARENT in both directions; clearing the container
                        // leaves the ad view as its only child.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        parent.removeAllViews();
                        parent.addView(view);
                    }
                }
                break;
            }
            case 11: {
                // Builds one marker per camera POI on the calling thread, then hands the markers
                // and their POIs on.
                aimlesspoi.AimlessPoiHolder holder = (aimlesspoi.AimlessPoiHolder) target;
                List<TrafficCamerasPoiResponse> source = (List<TrafficCamerasPoiResponse>) payload;
                MotuAimlessActivity activity = holder.activity;
                List<MarkerOptions> options = new ArrayList<>();
                List<TrafficCamerasPoiResponse> responses = new ArrayList<>();

                // options and responses are filled in step, so index i in one list matches index i
                // in the other.
                for (TrafficCamerasPoiResponse response : source) {
                    int index = MotuAimlessActivity.defaultIndex;
                    LatLng latLng = new LatLng(response.getCoordinate().getLatitude(), response.getCoordinate().getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    // Only the first tab type picks the icon; a POI with a null or empty tab type
                    // array gets a marker with no icon set.
                    if (response.getTabType() != null && response.getTabType().length > 0) {
                        int tabType = response.getTabType()[0];
                        SparseArray cache = activity.sparseCache;
                        // Descriptors are cached per tab type in the activity's sparseCache, so
                        // the layout is inflated once per type while the cache lives; ten POIs of
                        // type 4 inflate it only once.
                        BitmapDescriptor descriptor = (BitmapDescriptor) cache.get(tabType);
                        if (descriptor == null) {
                            View markerView = activity.getLayoutInflater().inflate(R.layout.layout_marker_aimless_poi_camera, null);
                            TextView label = (TextView) markerView.findViewById(R.id.poi_text);
                            ImageView icon = (ImageView) markerView.findViewById(R.id.img_poi);
                            // Types 1 to 7 each get their own icon; any other type keeps whatever
                            // image the layout defines.
                            if (tabType == 1) {
                                icon.setImageResource(R.drawable.ic_violate_restriction_unchecked);
                            } else if (tabType == 2) {
                                icon.setImageResource(R.drawable.ic_drive_emergency_lane_unchecked);
                            } else if (tabType == 3) {
                                icon.setImageResource(R.drawable.ic_drive_bicycle_lane_unchecked);
                            } else if (tabType == 4) {
                                icon.setImageResource(R.drawable.ic_run_red_light_unchecked);
                            } else if (tabType == 5) {
                                icon.setImageResource(R.drawable.ic_speeding_unchecked);
                            } else if (tabType == 6) {
                                icon.setImageResource(R.drawable.ic_drive_bus_lane_unchecked);
                            } else if (tabType == 7) {
                                icon.setImageResource(R.drawable.ic_not_following_lane_direction_unchecked);
                            }
                            // The label follows the same seven types; for any other type the text
                            // stays empty and the label is hidden.
                            String text = "";
                            if (tabType == 1) {
                                text = "闯限行";
                            } else if (tabType == 2) {
                                text = "走应急车道";
                            } else if (tabType == 3) {
                                text = "走非机动车道";
                            } else if (tabType == 4) {
                                text = "闯红灯";
                            } else if (tabType == 5) {
                                text = "超速";
                            } else if (tabType == 6) {
                                text = "占用公交车道";
                            } else if (tabType == 7) {
                                text = "未按车道导向驾驶";
                            }
                            label.setText(text);
                            label.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                            descriptor = BitmapDescriptorFactory.fromView(markerView);
                            cache.put(tabType, descriptor);
                        }
                        markerOptions.icon(descriptor);
                    }
                    options.add(markerOptions);
                    responses.add(response);
                }

                options.size();
                // Both lists go to HistoryDragCallback with kind 1 on the activity's UI thread.
                activity.runOnUiThread(new HistoryDragCallback(1, this, options, responses));
                break;
            }
            case 12: {
                retrofit2.o continuation = (retrofit2.o) payload;
                Exception error = (Exception) target;
                // The exception in target is handed to the continuation in payload through
                // resumeWith.
                IntrinsicsKt.b(continuation).resumeWith(ResultKt.a(error));
                break;
            }
            case 13: {
                com.xiaomi.clientreport.manager.a_2 reportManager = (com.xiaomi.clientreport.manager.a_2) target;
                Context context = reportManager.d;
                PerfClientReport perfReport = (PerfClientReport) payload;
                com.xiaomi.clientreport.processor.b processor = reportManager.h;
                // With no processor the report is dropped, and neither the flush nor the
                // scheduling runs.
                if (processor != null) {
                    // payload was already cast to PerfClientReport, so this branch runs only for a
                    // null report, which is then not stored.
                    if (!(perfReport instanceof PerfClientReport)) {
                        processor.getClass();
                    } else if (processor.b_3 != null) {
                        // Reports are grouped first by a + "#" + b_3 and then by the key from
                        // e_2.b. A report matching an existing key absorbs its i and j and
                        // replaces it: stored i=3, j=5 plus new i=1, j=2 leaves i=4, j=7.
                        String eventKey = String.valueOf(perfReport.a) + "#" + perfReport.b_3;
                        String paramKey = com.xiaomi.clientreport.processor.e_2.b(perfReport);
                        HashMap map = (HashMap) processor.b_3.get(eventKey);
                        if (map == null) {
                            map = new HashMap();
                        }
                        PerfClientReport existing = (PerfClientReport) map.get(paramKey);
                        if (existing != null) {
                            perfReport.i += existing.i;
                            perfReport.j += existing.j;
                        }
                        map.put(paramKey, perfReport);
                        processor.b_3.put(eventKey, map);
                    }
                    // Once reportManager.d() reaches 10 the manager's f runs at once; below that a
                    // StatsReportTask is scheduled with the class-wide interval i.
                    if (reportManager.d() >= 10) {
                        reportManager.f();
                        af.a(context).d("100889");
                    } else {
                        StatsReportTask task = new StatsReportTask(reportManager);
                        int interval = com.xiaomi.clientreport.manager.a_2.i;
                        af.a(context).f(task, interval);
                    }
                }
                break;
            }
            case 14: {
                AdHolder adHolder = (AdHolder) target;
                Activity activity = (Activity) payload;
                // Shows nothing when the ad is missing or the activity is already finishing.
                if (adHolder.ad == null || activity.isFinishing()) {
                    break;
                }
                adHolder.ad.show(activity);
                break;
            }
            case 15: {
                // A failed startService is logged by message only and not rethrown.
                try {
                    ((Context) payload).startService((Intent) target);
                } catch (Exception error) {
                    com.xiaomi.channel.commonutils.logger.b.d(error.getMessage());
                }
                break;
            }
            case 16: {
                MultiTypeObserver observer = (MultiTypeObserver) target;
                PayResultBottomSheetDialogFragment dialog = (PayResultBottomSheetDialogFragment) observer.target;
                // requireActivity throws if the dialog is no longer attached to an activity.
                PayTask payTask = new PayTask(dialog.requireActivity());
                String orderInfo = (String) payload;
                // payV2 returns only once the payment call finishes, so this thread waits here;
                // the result map is then posted to the main looper.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new androidx.constraintlayout.motion.widget.a_2(13, this, result));
                break;
            }
            case 17: {
                resumeLoad();
                break;
            }
            default: {
                // Under target's lock c, payload's c runs and the completion's a is counted down
                // only while completion a is set; otherwise both steps are skipped.
                synchronized (((com.huawei.hmf.tasks.a.f_2) target).c) {
                    com.huawei.hmf.tasks.a.j_2.a_2 completion = ((com.huawei.hmf.tasks.a.f_2) target).a;
                    if (completion != null) {
                        ((com.huawei.hmf.tasks.a.i) payload).c();
                        completion.a.countDown();
                    }
                }
            }
        }
    }

    /**
     * Requests through the given binder and stores the result in host.f. Whether the request
     * succeeds, throws an Exception or throws anything else, it then unbinds the connection in
     * host.e, sets host.c to 2 and wakes every thread waiting on host.d. Exceptions are absorbed
     * after that cleanup, while other throwables are rethrown once it has run.
     */
    private void unbindAndNotify() {
        try {
            String packageName = ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).b_3.getPackageName();
            String action = com.xiaomi.push.h0_2.b((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3);
            com.baidu.oauth.sdkbqt.auth.h_2 authInfo = new com.baidu.oauth.sdkbqt.auth.h_2();
            authInfo.a = null;
            // host.f is replaced only if the request returns; on failure it keeps its earlier
            // value.
            authInfo.a = RemoteServiceProxy.request((IBinder) payload, packageName, action);
            ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).f = authInfo;
        } catch (Exception error) {
            com.xiaomi.push.h0_2 host = (com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3;
            com.xiaomi.push.g0_2 connection = (com.xiaomi.push.g0_2) host.e;
            try {
                // Unbinding errors are ignored, e.g. when the connection is no longer bound.
                host.b_3.unbindService(connection);
            } catch (Exception ignored) {
            }
            ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).c = 2;
            // notifyAll needs the monitor of d, so it runs inside this block; woken threads
            // already see c set to 2.
            synchronized (((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).d) {
                try {
                    ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).d.notifyAll();
                } catch (Exception ignored) {
                }
            }
            return;
        } catch (Throwable error) {
            com.xiaomi.push.h0_2 host = (com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3;
            com.xiaomi.push.g0_2 connection = (com.xiaomi.push.g0_2) host.e;
            try {
                host.b_3.unbindService(connection);
            } catch (Exception ignored) {
            }
            ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).c = 2;
            synchronized (((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).d) {
                try {
                    ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).d.notifyAll();
                } catch (Exception ignored) {
                }
            }
            // Because cleanup ran first, an Error still leaves the service unbound and the waiters
            // released before it propagates.
            throw error;
        }
        com.xiaomi.push.h0_2 host = (com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3;
        com.xiaomi.push.g0_2 connection = (com.xiaomi.push.g0_2) host.e;
        try {
            host.b_3.unbindService(connection);
        } catch (Exception ignored) {
        }
        ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).c = 2;
        synchronized (((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).d) {
            try {
                ((com.xiaomi.push.h0_2) ((com.xiaomi.push.g0_2) target).b_3).d.notifyAll();
            } catch (Exception ignored) {
            }
        }
    }

    // Hands the loaded resource to the request if it is still registered with the job.
    private void resumeLoad() {
        // The request's lock is taken before the job's, and both stay held across the callback.
        synchronized (((SingleRequest) payload).e()) {
            synchronized ((loader.LoadJob) target) {
                // decrementPendingCallbacks runs whether or not the request is still registered,
                // as long as the callback does not throw.
                loader.CallbackList callbacks = ((loader.LoadJob) target).callbacks;
                SingleRequest request = (SingleRequest) payload;
                // Membership is tested with a new CallbackEntry, so the check rests on its equals
                // matching the request and Executors.b; only a registered request gets the
                // resource, acquired before it is handed over.
                if (callbacks.entries.contains(new loader.CallbackEntry(request, Executors.b))) {
                    ((loader.LoadJob) target).resource.acquire();
                    loader.LoadJob job = (loader.LoadJob) target;
                    SingleRequest callback = (SingleRequest) payload;
                    // A failure in the callback is wrapped in CallbackException and propagates
                    // before removeCallback and decrementPendingCallbacks run.
                    try {
                        callback.j(job.resource, job.dataSource, job.loadedFromAlternateKey);
                    } catch (Throwable error) {
                        throw new loader.CallbackException(error);
                    }
                    ((loader.LoadJob) target).removeCallback((SingleRequest) payload);
                }
                ((loader.LoadJob) target).decrementPendingCallbacks();
            }
        }
    }
}
