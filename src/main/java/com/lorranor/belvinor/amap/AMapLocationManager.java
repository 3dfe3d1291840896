/*
 * Wraps one AMap location client as a process-wide singleton. It runs continuous high-accuracy
 * updates every 2000 ms while listeners are registered, and stops them when the last listener
 * leaves unless keepRunning is true. The client is built only if both location permissions are
 * granted; registerListener tries to build it again while it is null. Each successful fix is
 * stored as lastLocation and sent to every listener in turn; an exception thrown by one listener
 * is logged and does not stop the others. getLastLocation falls back to the SDK's last known
 * location.
 */
package com.lorranor.belvinor.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvishew.xlog.XLog;
import com.hjq.permissions.XXPermissions;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高德地图定位管理器，采用单例模式，允许按需动态注册/注销监听，并分发定位结果。
 */
public class AMapLocationManager implements AMapLocationListener {

    // 单例模式实现
    public static volatile AMapLocationManager instance;

    // 上下文用于访问系统服务和权限检查
    public final Context context;

    // AMap定位客户端实例
    public AMapLocationClient locationClient;
    /**
     * The most recent fix with error code 0; it stays null until the first such fix arrives.
     */
    public AMapLocation lastLocation;

    // 定位监听器列表
    public final CopyOnWriteArrayList<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * When true, removing the last listener leaves location updates running.
     */
    public final AtomicBoolean keepRunning = new AtomicBoolean(false);
    public final AtomicBoolean locationEnabled = new AtomicBoolean(true);


    /**
     * Without permissions, initLocationClient returns early and locationClient stays null until a
     * later registerListener retries it.
     */
    public AMapLocationManager(Context context) {
        this.context = context.getApplicationContext();
        initLocationClient();
    }
    /**
     * 获取单例实例
     * @param  context 上下文，建议使用Application上下文
     * @return AMapLocationManager 单例实例
     */
    public static AMapLocationManager getInstance(Context context) {
        // The first caller's context wins; later contexts are ignored.
        if (instance == null) {
            synchronized (AMapLocationManager.class) {
                if (instance == null) {
                    instance = new AMapLocationManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Prefers the fix received through the callback, then the client's last known location, and
     * returns null if neither exists.
     */
    public final AMapLocation getLastLocation() {
        AMapLocation location = lastLocation;
        if (location == null && locationClient != null) {
            location = locationClient.getLastKnownLocation();
        }
        return location;
    }



    /**
     * 初始化高德地图定位客户端及配置
     *
     */
    public final void initLocationClient() {

        // Both fine and coarse permissions must be granted; otherwise the method logs and returns,
        // leaving locationClient as it was.
        if (!XXPermissions.isGranted(context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
            XLog.e("定位服务 ========>> 无权限    初始化失败  init ！！！");
            return;
        }
        XLog.e("定位服务 ========>> 初始化  init ！！！");
        // Any exception is reported only through an error toast and is not rethrown, so callers
        // cannot tell a failed setup from a successful one.
        try {
            // -----  初始化定位客户端 -----
            locationClient = new AMapLocationClient(context);
            // ----  设置当前客户端的定位监听器 -----
            locationClient.setLocationListener(this);

            // ----- 配置定位参数 -----
            AMapLocationClientOption option = new AMapLocationClientOption();
            // --- 设置定位模式为高精度 ---
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 首次定位不会先返回缓存,要求WIFI信息会更准确一点
            option.setOnceLocationLatest(true);
            //-----  设置传感器辅助定位 --   这将增强静止时的定位稳定性。-----
            option.setSensorEnable(true);
            //----- 设置是否返回地址信息 --- map data
            option.setNeedAddress(true);
            //----- 禁止模拟定位 --
            option.setMockEnable(false);
            //---  启用 SDK 服务开启异常恢复 服务问题
            option.setSelfStartServiceEnable(true);
            // --- 设置定位间隔(单位:毫秒) ---
            option.setInterval(2000);
            //--- 是否只定位一次,false每隔interval 自动定位 ---
            option.setOnceLocation(false);

            //----  应用配置 -----
            locationClient.setLocationOption(option);
        } catch (Exception e) {
            ToastUtil.showErrorToast("初始化定位异常！无法获取准确位置信息！");
        }

    }

    /**
     * 注册定位监听器并启动定位（如果需要）
     *
     */
    public final void registerListener(AMapLocationListener listener) {
        // A null listener is ignored completely and does not start location.
        if (listener != null) {
            // ---- 添加监听器到列表 ---
            if (!listeners.contains(listener)) {
                // The contains check keeps a listener from being added twice, so it gets one
                // callback per fix.
                listeners.add(listener);
            }
            XLog.i("定位服务 ========>> registerLocationListener " + " 注册监听 1 ");
            // ------ 如果有监听器，启动定位 ------
            if (!listeners.isEmpty()) {
                if (locationClient == null) {
                    // 这是一個安全檢查，理論上不太可能觸及。
                    XLog.i("定位服务 ========>> mLocationClient 客户端为 null, 尝试重新初始化...");
                    // Retrying here lets a permission that was granted after construction still
                    // produce a client.
                    initLocationClient();
                }
                // Returns early when updates are already running, so repeated registrations never
                // restart the client.
                if (locationClient != null && locationClient.isStarted()) {
                    XLog.i("\u5b9a\u4f4d\u670d\u52a1 ========>> startLocation " + " AMapLocationClient " + "已经启动 " + locationClient.isStarted());
                    return;
                }

                // 在启动定位前检查权限
                if (XXPermissions.isGranted(context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
                    if (!listeners.isEmpty() && locationClient != null) {
                        locationClient.startLocation();
                    }
                    XLog.e("定位服务 ========>> 已启动 startLocation ！！！");
                } else {
                    // 如果没有权限，记录或通知而非崩溃
                    XLog.e("定位服务 ========>> 无法启动定位：缺少定位权限！");
                    // 实际应用中可以在这里触发权限请求
                }

            }

        }
    }

    /**
     * 注销定位监听器，如果监听器列表为空则停止定位
     *
     */
    public final void unregisterListener(AMapLocationListener listener) {
        if (listener != null) {
            // Removing a listener that was never registered changes nothing.
            listeners.remove(listener);
            // ----  如果没有监听器了，停止定位以节省电量 -----
            if (listeners.isEmpty() && !keepRunning.get()) {
                if (locationClient != null && locationClient.isStarted()) {
                    locationClient.stopLocation();
                    XLog.e("\u5b9a\u4f4d\u670d\u52a1 ========>> \u5df2\u505c\u6b62 stopLocation ！！！");
                }
            }
        }
    }


    /**
     * 最终实现的方法，当定位成功或失败时由高德地图 SDK 回调（由 AMapLocationListener 接口要求实现）。
     *
     * @param amapLocation 包含定位结果或错误信息的 AMapLocation 对象。
     */
    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        // Null or failed fixes are dropped without updating lastLocation or notifying anyone.
        if (amapLocation == null || amapLocation.getErrorCode() != 0) {
            return;
        }

        lastLocation = amapLocation;
        // 分发定位结果给所有已注册的监听器
        for (AMapLocationListener listener : listeners) {
            if (listener != null) {
                try {
                    listener.onLocationChanged(amapLocation);
                } catch (Exception e) {
                    // 避免单个监听器的错误影响其他监听器
                    XLog.d("分发定位结果给监听器 " + listener.getClass().getSimpleName() + " 时发生异常", e);
                }
            }
        }
    }
}
