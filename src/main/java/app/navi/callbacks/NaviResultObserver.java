/*
 * Reacts to LiveData emissions for the navigation screen, with each instance's kind deciding how
 * the value is cast and applied to the shared NormalNaviActivity. Kinds 0 and 1 draw lists of
 * coordinate arrays as polygons or polylines, kind 2 replaces the activity's marker set, kind 3
 * starts or stops track recording in the activity's TrackService, and kind 4 frames the map on a
 * bounds value. Any other kind ends navigation and hands a result back to the caller. The branches
 * read and write activity fields directly, so the activity's views, map and service fields must be
 * set up before values arrive.
 */
package app.navi.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.constraintlayout.motion.widget.a_2;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.observers.CitySupportCallback;
import app.db.UserDataHolder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.elvishew.xlog.XLog;
import com.lorranor.api.track.body.TrackCreateBody;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.databinding.DialogLoadingCancelBinding;
import com.lorranor.belvinor.favorites.ui.route.BottomSheetDismissListener;
import com.lorranor.belvinor.belviNor.BelviNorLocationListener;
import com.lorranor.belvinor.navi.NormalNaviActivity;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.track.service.TrackService;
import com.lorranor.belvinor.utils.DateUtils;
import com.lorranor.belvinor.utils.MapDrawUtil;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import app.track.upload.OneShotLocationListener;
import app.track.upload.TrackUploadWorker;

import callbacks.MapBoundsRunnable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 导航相关信息观察者
 */
public final class NaviResultObserver implements Observer {

    /**
     * Selects the branch in onChanged; it must match what the observed LiveData emits, since each
     * branch casts value without checking and a mismatch fails with ClassCastException.
     */
    public final int kind;

    public final NormalNaviActivity activity;

    public NaviResultObserver(NormalNaviActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {

                final List<LatLng[]> result = (List<LatLng[]>) value;
                // The map is fetched from naviView once and cached on the activity for later
                // branches; nothing is drawn while naviView is missing or the map is still null,
                // and a null or empty list draws nothing.
                if (activity.naviView != null) {
                    if (activity.aMap == null) {
                        // 获取 AMap 对象
                        activity.aMap = activity.naviView.getMap();
                    }
                    if (activity.aMap != null) {
                        if (result != null && result.size() > 0) {
                            for (LatLng[] latLngArray : result) {
                                MapDrawUtil.drawPolygon(activity.aMap, latLngArray);
                            }
                        }
                    }
                }

                break;
            }
            case 1: {

                final List<LatLng[]> result = (List<LatLng[]>) value;
                // Same guard chain as kind 0, but each array is drawn as a polyline.
                if (activity.naviView != null) {
                    if (activity.aMap == null) {
                        // 获取 AMap 对象
                        activity.aMap = activity.naviView.getMap();
                    }
                    if (activity.aMap != null) {
                        if (result != null && result.size() > 0) {
                            for (LatLng[] latLngArray : result) {
                                MapDrawUtil.drawPolyline(activity.aMap, latLngArray);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {

                final Map<Long, MarkerOptions> result = (Map<Long, MarkerOptions>) value;
                // Markers added by the previous emission are removed from the map and the list
                // cleared first, so points only ever holds the latest set; a null or empty map
                // just clears them.
                ArrayList<Marker> points = activity.points;
                // 移除原有数据
                for (Marker marker : points) {
                    marker.remove();
                }
                points.clear();

                // 更新新数据
                if (result != null && result.size() > 0) {
                    for (Map.Entry<Long, MarkerOptions> entry : result.entrySet()) {
                        // The entry's key is kept on the marker through setObject; z-index -1
                        // ranks it under any marker with a higher z-index, and setClickable(false)
                        // keeps it out of tap handling.
                        final Marker marker = activity.aMap.addMarker(entry.getValue());
                        marker.setObject(entry.getKey());
                        marker.setZIndex(-1f);
                        marker.setClickable(false);

                        // 记录新添加的标记
                        points.add(marker);
                    }
                }

                break;
            }

            case 3: {

                final Boolean result = (Boolean) value;

                // TRUE starts recording and FALSE stops it; null matches neither branch and does
                // nothing.
                if (Boolean.TRUE.equals(result)) {

                    if (activity.trackService != null) {

                        // 根据起点和终点名称构建轨迹名称，并添加时间戳后缀
                        String traceName = new StringBuilder()
                                .append(TextUtils.isEmpty(activity.startName) && TextUtils.isEmpty(activity.endName)
                                        ? "无起点/终点名称"
                                        : (TextUtils.isEmpty(activity.startName) ? "" : activity.startName) + "_"
                                        + (TextUtils.isEmpty(activity.endName) ? "" : activity.endName))
                                .append("_")
                                .append(DateUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"))
                                .toString();

                        final TrackService trackService = activity.trackService;

                        // 在服务端创建轨迹
                        if (trackService.apiService != null && trackService.isNetworkAvailable()) {
                            UserInfoResult userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
                            if (userInfo != null && userInfo.getUserId() != null) {
                                XLog.e("轨迹服务-------------->>> createTraceOnServer:  创建轨迹 ID");
                                TrackCreateBody body = new TrackCreateBody(TextUtils.isEmpty(traceName)
                                        ? "未知起点_" + DateUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss")
                                        : traceName);
                                trackService.apiService.createTrack(body).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CitySupportCallback(2, trackService));
                            } else {
                                XLog.e("轨迹服务-------------->>> createTraceOnServer:  请求创建轨迹 ID   失败！！！！ 当前登录信息， userInfo = "
                                        + userInfo + " |  userInfo.getUserId() = "
                                        + (userInfo != null ? userInfo.getUserId() : null));
                            }
                        } else {
                            XLog.e("轨迹服务-------------->>> createTraceOnServer:  请求创建轨迹 ID   失败！！！！ trackApiService = "
                                    + trackService.apiService + " |  isNetworkAvailable = " + trackService.isNetworkAvailable());
                        }

                        // 开始记录轨迹
                        XLog.e("轨迹服务-------------->>> startTracking: ");
                        // Recording starts only when a user is cached and status is 1; status
                        // becomes 3 before the clients are built and goes back to 1 if the
                        // continuous client fails, so a second TRUE while at 3 does nothing.
                        if (UserDataHolder.userDataCache.getUserInfo() != null && trackService.status == 1) {
                            // Per-track state is reset so distance, last positions and trace id
                            // from an earlier recording do not carry into this one.
                            trackService.totalDistance = 0.0F;
                            trackService.lastLocation = null;
                            trackService.previousLocation = null;
                            trackService.trackId = null;
                            trackService.liveData.setValue(null);
                            trackService.status = 3;
                            XLog.e("轨迹服务---> 使用内置后台定位服务模式。");
                            // Any existing continuous client is stopped and destroyed first so
                            // only one client feeds updates to the service.
                            AMapLocationClient oldClient = trackService.locationClient;
                            if (oldClient != null) {
                                oldClient.stopLocation();
                                oldClient.onDestroy();
                                trackService.locationClient = null;
                            }
                            XLog.e("轨迹服务---> 正在初始化后台定位客户端...");
                            try {
                                // Continuous client: high-accuracy fixes every 1000 ms using
                                // sensors, with location cache, mock locations and address lookup
                                // off; updates go to a BelviNorLocationListener also kept on the
                                // service.
                                trackService.locationClient = new AMapLocationClient(trackService.getApplicationContext());
                                AMapLocationClientOption option = new AMapLocationClientOption();
                                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                option.setInterval(1000L);
                                option.setSensorEnable(true);
                                option.setSelfStartServiceEnable(true);
                                option.setLocationCacheEnable(false);
                                option.setMockEnable(false);
                                option.setNeedAddress(false);
                                trackService.locationClient.setLocationOption(option);
                                BelviNorLocationListener listener = trackService.locationListener =
                                        new BelviNorLocationListener(1, trackService);
                                trackService.locationClient.setLocationListener(listener);
                                trackService.locationClient.startLocation();
                                XLog.e("轨迹服务---> 后台定位客户端已成功初始化并启动。");
                            } catch (Exception e) {
                                // The half-built client is destroyed and status returned to 1 so a
                                // later TRUE can try again; break leaves the whole switch,
                                // skipping the one-shot fix and the upload thread.
                                XLog.d("轨迹服务---> 初始化定位客户端失败!", e);
                                if (trackService.locationClient != null) {
                                    trackService.locationClient.onDestroy();
                                    trackService.locationClient = null;
                                }
                                trackService.status = 1;
                                break;
                            }
                            // 单次定位
                            try {
                                // A separate one-shot client asks for a single fresh fix handled
                                // by OneShotLocationListener, which is given the client itself; a
                                // failure here is only logged and recording goes on.
                                AMapLocationClient client = new AMapLocationClient(trackService.getApplicationContext());
                                AMapLocationClientOption option = new AMapLocationClientOption();
                                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                option.setOnceLocation(true);
                                option.setLocationCacheEnable(false);
                                client.setLocationOption(option);
                                client.setLocationListener(new OneShotLocationListener(trackService, client, 0));
                                client.startLocation();
                            } catch (Exception e) {
                                XLog.d("轨迹服务---> 初始化单次定位失败!", e);
                            }
                            // The upload worker thread is started only when none exists or the
                            // previous one has ended, so repeated starts do not run two workers at
                            // once.
                            Thread uploadThread = trackService.trackingThread;
                            if (uploadThread == null || !uploadThread.isAlive()) {
                                (trackService.trackingThread = new Thread(new TrackUploadWorker(trackService, 2))).start();
                            }
                        }
                    }


                } else if (Boolean.FALSE.equals(result)) {


                    // 检查服务是否已成功绑定，并且 trackService 实例不为 null
                    if (activity.serviceBound && activity.trackService != null) {

                        final TrackService trackService = activity.trackService;
                        final Long traceId = trackService.stopTracking(); // 停止录制并获取 traceId

                        // 检查返回的 traceId 是否有效
                        if (traceId != null && traceId > 0) {

                            // 2秒后执行
                            new Handler(activity.getMainLooper()).postDelayed(new a_2(12, activity, traceId), 2000);

                            DialogLoadingCancelBinding binding = DialogLoadingCancelBinding.inflate(activity.getLayoutInflater());

                            CommonResBottomSheetDialogFragment dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithView(binding.getRoot(), "");// 创建DialogFragment实例
                            // The dismiss listener is attached before show so it is already set
                            // for any dismissal of the sheet.
                            dialogFragment.dismissListener = new NaviDismissListener(activity);
                            dialogFragment.show(activity.getSupportFragmentManager(), "NaviLoadingTrackDialog");// 显示Dialog

                            // 更新加载提示文字
                            binding.loadingMessageText.setText("正在生成轨迹...");

                            // 按钮监听事件设置
                            binding.loadCancelButton.setOnClickListener(new BottomSheetDismissListener(dialogFragment, 6));

                        } else {

                            // A null, zero or negative trace id goes straight to the view model
                            // with -1 for both arguments, without the loading sheet.
                            activity.naviViewModel.loadTrackDetail(-1, -1L);

                        }
                    }
                }

                break;
            }

            case 4: {
                final LatLngBounds latLngBounds = (LatLngBounds) value;
                if (latLngBounds != null) {

                    // Car locking is turned off first so navigation does not pull the view back
                    // onto the car while the bounds are applied; show mode 3 is passed as is.
                    activity.naviView.getViewOptions().setAutoLockCar(false); // 禁止自动锁车
                    activity.naviView.setShowMode(3);

                    MapBoundsRunnable adjustCameraRunnable = new MapBoundsRunnable(11, this, latLngBounds);

                    // 使用 postDelayed 延迟执行
                    activity.naviView.postDelayed(adjustCameraRunnable, 300);

                }
                break;
            }

            default: {

                // Any other kind reads value as a pair of trace id and generated flag; navigation
                // is destroyed first, and the activity always finishes after setting a result.
                final Pair<Long, Boolean> pair = (Pair<Long, Boolean>) value;

                AMapNavi.destroy();

                final Intent data = new Intent();
                // A positive id gives RESULT_OK with the generated flag as an extra; a null pair,
                // a null id or an id of 0 or less gives RESULT_CANCELED with an empty intent.
                if (pair != null && pair.first != null && pair.first > 0) {
                    final Long taskId = pair.first;

                    // 回传轨迹是否已生成
                    final boolean trackGenerated = Boolean.TRUE.equals(pair.second);

                    data.putExtra("com.lorranor.belvinor.RESULT_EXTRA_TRACK_GENERATED", trackGenerated);
                    activity.setResult(Activity.RESULT_OK, data);

                    if (trackGenerated) {
                        // 轨迹已生成，跳转详情页。
                        final Intent intent = new Intent(activity, TrackDetailActivity.class);
                        // The detail screen gets the trace id under the key "id" and is started
                        // before finish() closes this activity.
                        intent.putExtra("id", taskId);
                        activity.startActivity(intent);
                    } else {
                        ToastUtil.showToast("稍后可到轨迹列表中查看详情");
                    }

                } else {
                    // 失败或取消
                    activity.setResult(Activity.RESULT_CANCELED, data);
                }
                activity.finish();
            }
        }
    }
}
