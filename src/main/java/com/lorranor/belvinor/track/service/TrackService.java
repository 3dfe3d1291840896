/*
 * Android service that follows connectivity, uploads track points with bounded retries and falls
 * back to a local cache. onCreate builds the cache manager, registers a network callback for
 * internet over Wi-Fi or cellular, gets the API service and starts one upload worker thread.
 * uploadTrackPoints caches points when no network is known, and otherwise calls uploadWithRetry,
 * whose observer receives the retry count and the original points. scheduleRetry either starts a
 * delayed retry task or, from the third attempt on, caches the points. stopTracking halts
 * collection and then drops or flushes pending points depending on the 500 m threshold.
 */
package com.lorranor.belvinor.track.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import app.track.upload.NetworkStateCallback;
import app.track.upload.TrackUploadWorker;
import app.track.upload.UploadResultObserver;
import app.track.upload.UploadRetryTask;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.elvishew.xlog.XLog;
import com.lorranor.api.service.IJalveNorApiService;
import com.lorranor.api.track.body.TrackUploadPathBody;
import com.lorranor.api.track.entity.TrackPointBean;
import com.lorranor.db.AppDatabase;
import com.lorranor.db.track.TrackPointEntity;
import com.lorranor.belvinor.belviNor.BelviNorLocationListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import network.ServiceLocator;

/**
 *
 *  这个类是一个Android服务（TrackService），用于管理轨迹的上传与缓存。该服务采用指数退避的重试策略，以提高网络请求的可靠性，并将轨迹点缓存到本地以避免数据丢失。核心功能如下：
 * •停止采集轨迹：通过 stopTracking 方法停止轨迹的采集，并清理资源（如任务线程和定位客户端）。
 * •上传轨迹点：上传失败时使用指数退避策略（scheduleRetry）重试上传。
 * •网络状态监听：利用 NetworkStateCallback 监听设备网络变化。
 * •数据缓存：通过 TrackPointCacheManager 在内存中临时存储GPS点，避免数据丢失。
 * •离线缓存：网络不可用或重试次数用尽时，轨迹点缓存到本地数据库。
 *
 */
public class TrackService extends Service {
    private final static String TAG = "轨迹服务-------------->>>";
    public static final int defaultValue = 0;
    public AMapLocationClient locationClient;

    public AMapLocation lastLocation;

    public AMapLocation previousLocation;

    public BelviNorLocationListener locationListener;

    //当前轨迹id
    public volatile Long trackId = null;

    // 定义LiveData用于通知Activity数据变化
    public final MutableLiveData<Long> liveData = new MutableLiveData<>();
    // 当前累计距离
    public float totalDistance = 0;

    // 采集状态
    public volatile int status = 1;
    public Thread trackingThread;

    /**
     * 网络状态共享
     */
    public ConnectivityManager connectivityManager;
    /**
     * Kept so onDestroy can unregister it; it stays null when no ConnectivityManager was
     * available, and onDestroy then skips unregistering.
     */
    public NetworkStateCallback networkCallback;

    // 当前可用的网络
    public final ConcurrentHashMap.KeySetView<Network, Boolean> activeNetworks = ConcurrentHashMap.newKeySet();

    //数据上传缓存管理器
    public TrackPointCacheManager cacheManager;
    public IJalveNorApiService apiService;
    /**
     * Single shared source for the retry jitter computed in scheduleRetry.
     */
    public final Random random = new Random();
    // 为上传任务添加一个专用的工作线程
    public Thread workerThread;


    public class LocalBinder extends Binder {
        public TrackService getService() {
            return TrackService.this;
        }
    }

    public final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created first because uploadTrackPoints, uploadWithRetry and scheduleRetry all fall back
        // to it once networking or retries fail.
        cacheManager = new TrackPointCacheManager(AppDatabase.getDatabase(this));

        connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            XLog.e("轨迹服务---> 无法获取 ConnectivityManager，网络状态将始终被认为不可用。");
        } else {
            // Transport types in one request are alternatives, so this matches any
            // internet-capable network that is Wi-Fi or cellular.
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();
            networkCallback = new NetworkStateCallback(this);
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
        apiService = ServiceLocator.INSTANCE.create(IJalveNorApiService.class);
        // 为上传任务创建并启动专用线程
        if (workerThread == null || !workerThread.isAlive()) {
            workerThread = new Thread(new TrackUploadWorker(this, 0));
            workerThread.start();
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which this method ignores anyway.
        return START_STICKY;
    }

    /**
     * 结束轨迹采集
     *
     * @return 累计距离达到500米且轨迹id有效时返回轨迹id，否则返回null
     */
    public Long stopTracking() {
        XLog.e(TAG + " stopTracking: ");

        if (trackingThread != null) {
            trackingThread.interrupt();
            trackingThread = null;
        }
        if (locationClient != null) {
            // 停止后台定位
            locationClient.stopLocation();
            XLog.e("轨迹服务---> 后台定位客户端已停止。");
        }

        //防抖动--500M临界点，一次性把当前所有数据打包发出去
        if (totalDistance < 500) {
            synchronized (cacheManager) {
                cacheManager.pendingPoints.clear();
            }
        } else {
            // 立即执行一次上传逻辑
            new Thread(new TrackUploadWorker(this, 1)).start();
        }
        // 1 is also the field's initial value, so after stopping the status reads the same as
        // before any collection.
        status = 1;
        XLog.e(TAG + " 停止采集轨迹. 累计距离: " + totalDistance + "米");
        if (totalDistance < 500 || Objects.isNull(trackId))
            return null;
        else
            return trackId;
    }


    /**
     * 上传轨迹点
     *
     * @param trackId 轨迹id
     * @param GPSlist GPS点位对象集合
     */
    public void uploadTrackPoints(Long trackId, List<TrackPointEntity> GPSlist, int type) {
        // The network check comes before the id check, so offline points are cached even with a
        // null or non-positive id, while online points with such an id are dropped.
        if (!isNetworkAvailable()) {
            XLog.e(TAG + "  上传轨迹点 uploadTrackPoints  失败！！ :  isNetworkAvailable = " + isNetworkAvailable());
            // 网络不可用，存入缓存
            cacheManager.savePoints(trackId, GPSlist);
            return;
        }

        if (trackId == null || trackId <= 0) {
            return;
        }

        uploadWithRetry(trackId, GPSlist, 0, type);
    }

    /**
     * The status parameter shadows the status field; it carries the caller's type value into the
     * request body and on to the observer. Attempts 0, 1 and 2 are sent, and a count of 3 sends
     * the points to the cache instead.
     */
    public void uploadWithRetry(Long trackId, List<TrackPointEntity> GPSlist, int retryCount, int status) {
        // 参数验证
        if (trackId == null || GPSlist == null || GPSlist.isEmpty()) {
            return;
        }

        // 检查API服务与重试次数
        if ((apiService == null || retryCount >= 3) && trackId > 0) {
            XLog.e(TAG + " uploadWithRetry:  达到最大重试次数，放弃上传 存入DB缓存!!");
            cacheManager.savePoints(trackId, GPSlist);
            return;
        }

        // 构建请求数据
        List<TrackPointBean> data = new ArrayList<>();
        for (TrackPointEntity point : GPSlist) {
            // Null entries are skipped; each location is written as longitude then latitude, with
            // six decimals each and a decimal point whatever the device's language.
            if (point != null) {
                TrackPointBean convertedPoint = new TrackPointBean(
                        String.format(Locale.US, "%.6f,%.6f", point.longitude, point.latitude),
                        point.locateTime,
                        point.speed,
                        point.direction,
                        point.height,
                        point.accuracy);
                data.add(convertedPoint);
            }
        }
        XLog.e(TAG + " uploadWithRetry:  上传轨迹点,个数：" + data.size() + " status=" + status);
        TrackUploadPathBody body = new TrackUploadPathBody(trackId, status, data);
        // The request runs on the io scheduler and its result is observed on the main thread; the
        // observer gets the original entity list and the retry count, so a failure can be retried
        // with the same points.
        apiService.trackUploadPath(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultObserver(retryCount, status, this, trackId, GPSlist));
    }

    /**
     * 安排上传重试，指数退避并增加抖动范围
     */
    public static void scheduleRetry(int retryCount, int status, TrackService service, Long trackId, List<TrackPointEntity> trackPoints) {
        if (retryCount < 3) {
            long delayBase = (long) (Math.pow(2, retryCount) * 1000); // 指数退避基准
            long jitter = (long) (delayBase * 0.2); // 20%抖动范围
            long delay = service.random.nextInt((int) (2 * jitter + 1)) - jitter;
            delay += delayBase;
            delay = Math.max(delay, 1000);

            new Thread(new UploadRetryTask(service, delay, trackId, trackPoints, retryCount, status)).start();
        } else {
            XLog.e(TAG + " scheduleRetry:  达到最大重试次数，存入数据库缓存!!");
            service.cacheManager.savePoints(trackId, trackPoints);
        }
    }

    // 检查网络是否可用（基于监听器缓存）
    public boolean isNetworkAvailable() {
        return !activeNetworks.isEmpty();
    }

    /**
     * 获取网络类型描述
     *
     * @param network 执行时候网络类型
     * @return 网络类型描述
     */
    public static String describeNetwork(TrackService service, Network network) {
        ConnectivityManager cm = service.connectivityManager;
        if (cm == null) return "未知(管理器为空)";
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) return "未知(能力获取失败)";

        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "Wi-Fi";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "移动网络";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) return "蓝牙";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "以太网";

        return "未知网络";
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        XLog.w(TAG + " release 销毁释放！！！");
        // 停止轨迹
        stopTracking();
        // stopTracking has already applied the 500 m rule to pending points and stopped location;
        // here the client is also taken out of background mode, loses its listener and is
        // released.
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
        }
        // 清理所有任务线程
        if (trackingThread != null) {
            trackingThread.interrupt();
            trackingThread = null;
        }
        // The upload worker started in onCreate is interrupted; because the field is then null, a
        // later onCreate starts a new one.
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }
        if (connectivityManager != null && networkCallback != null) {
            // A failed unregister is only logged so teardown goes on, and finally clears both
            // fields so a second teardown does not try to unregister again.
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                XLog.d("轨迹服务---> 反注册网络监听器失败。", e);
            } finally {
                networkCallback = null;
                connectivityManager = null;
            }
        }
    }
}
