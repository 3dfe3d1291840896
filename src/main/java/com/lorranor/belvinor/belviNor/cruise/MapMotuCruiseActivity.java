/*
 * Runs a cruise screen that follows the user on an AMap map, shows speed and announces traffic
 * cameras ahead by TTS. Each fix from AMapLocationManager goes through onLocationChanged in three
 * steps. It first prunes alertedMarkers of cameras passed or out of view. Then, after every 100 m
 * of travel, it speaks the nearest unalerted camera in a narrow forward sector. Finally it moves
 * the map camera. initView creates the map fragment and starts aimless navigation, onMapLoaded
 * takes the fragment's AMap, and onDestroy undoes the navigation and location setup.
 */
package com.lorranor.belvinor.belviNor.cruise;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.elvishew.xlog.XLog;
import com.lorranor.api.poi.CameraTabType;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.databinding.ActivityMotuCruiseBinding;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.action.ClickAction;
import com.tencent.mmkv.MMKV;

import map.cruise.MarkerDistanceComparator;
import map.cruise.AimlessDialogListener;
import map.cruise.CruiseTouchListener;
import map.cruise.CruiseCameraCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Timer;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 巡航
 */
public class MapMotuCruiseActivity extends BaseActivity implements
        AMapLocationListener,
        BelviNorFragment.OnMapInteractionListener, CancelAdapt {
    public static final int DEFAULT_STATE;

    public BelviNorFragment mapFragment;
    public ActivityMotuCruiseBinding binding;

    //高德地图接口
    public AMap aMap;
    public AMapNavi navi;
    /**
     * Checked on every fix; while false, the map camera is left where the user put it.
     */
    public boolean followCamera = true;
    public Timer timer;

    /**
     * Set on the first moving fix while null; it is the start point for the computed bearing and
     * the camera target when nearly stationary.
     */
    public LatLng lastPosition;

    /**
     * Null until the first fix, which forces an immediate camera check.
     */
    public LatLng lastCheckPosition;

    /**
     * Up to three recent headings, oldest first, used for weighted smoothing.
     */
    public final LinkedList<Float> bearingHistory = new LinkedList<>();
    /**
     * Maps a marker id to the distance in metres recorded when it was announced; a marker listed
     * here is not announced again until it is pruned.
     */
    public final HashMap<String, Float> alertedMarkers = new HashMap<>();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void initData() {
        // locationEnabled is switched off before this activity registers as a listener; onDestroy
        // turns it back on after unregistering.
        AMapLocationManager.getInstance(getApplicationContext()).locationEnabled.set(false);
        // 注册定位监听
        AMapLocationManager.getInstance(getApplication()).registerListener(this);
    }

    @Override
    public final void setupLayout() {
        super.setupLayout();
        binding = ActivityMotuCruiseBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // The root view comes from the binding, so the click setup runs only after setContentView.
        setupRootClickListener();
    }

    @Override
    public final int getLayoutId() {
        // Zero, because the content view is set from the binding in setupLayout.
        return  0;
    }

    public final boolean isStatusBarDarkFont() {
        return true;
    }

    //高德回调
    public final void onMapLocationChanged(AMapLocation aMapLocation) {

    }

    /**
     * 地图加载完成回调。
     */
    @Override
    public final void onMapLoaded() {
        // 获取其准备好的高德地图实例引用
        aMap = mapFragment.aMap;
        // aMap stays null until this callback, and onLocationChanged skips camera moves while it
        // is null.
        mapFragment.hideMapButtons();
        // 现在在这里配置特定于巡航页面的地图设置
        aMap.getUiSettings().setScaleControlsEnabled(true); // 显示比例尺
        // 添加地图触摸监听器
        aMap.setOnMapTouchListener(new CruiseTouchListener(this));
    }

    @Override
    public final void onCameraChanged(CameraPosition cameraPosition) {
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // A null or failed fix only resets the speed text to 0; pruning, announcements and camera
        // moves are skipped.
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // 1. 优先处理速度显示（m/s 转 km/h）
            double speedKmh = location.getSpeed() * 3.6;
            // Speed arrives in m/s, so 12.5 m/s × 3.6 = 45 km/h, truncated toward zero for
            // display.
            binding.tvSpeed.setText(String.format("%d", (int) speedKmh));

            // 2. 更新当前位置和航向
            LatLng currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
            // The raw fix bearing, not the smoothed one, is the heading for both sector tests
            // below.
            float bearing = location.getBearing();


            // ====================================================================
            // 提醒资格审查：已驶过或偏离视野的电子眼移出“已提醒”列表
            // ====================================================================
            if (!alertedMarkers.isEmpty() && mapFragment != null && mapFragment.poiMarkers != null) {
                // 使用 Iterator 来安全地遍历和删除 Map 中的条目
                Iterator<Map.Entry<String, Float>> iterator = alertedMarkers.entrySet().iterator();
                // Each alerted id is looked up in poiMarkers. Missing markers are dropped. A
                // present marker is dropped when it is more than 5 m farther than its stored
                // distance or outside a 90° sector (45° either side of the heading); otherwise its
                // stored distance is refreshed.
                while (iterator.hasNext()) {
                    Map.Entry<String, Float> entry = iterator.next();
                    String alertedMarkerId = entry.getKey();
                    float storedDistance = entry.getValue();

                    // 1. 先找到对应的 Marker 对象
                    Marker currentMarker = null;
                    // Linear scan by id, so this pass costs the alerted count times the marker
                    // count on every fix.
                    for (Marker poiMarker : mapFragment.poiMarkers) {
                        if (alertedMarkerId != null && mapFragment != null && mapFragment.poiMarkers != null) {
                            if (alertedMarkerId.equals(poiMarker.getId())) {
                                currentMarker = poiMarker;
                                break;
                            }
                        }
                    }

                    // 2. 如果 Marker 已经不存在了，就从缓存中移除它
                    if (currentMarker == null) {
                        iterator.remove();
                        continue;
                    }

                    // 3. 计算实时的距离，并和缓存的距离对比
                    float realTimeDistance = AMapUtils.calculateLineDistance(currentPosition, currentMarker.getPosition());

                    // 条件1：距离变远了吗？(加5米的缓冲，防止在摄像头正下方附近抖动)
                    boolean distanceIsIncreasing = realTimeDistance > (storedDistance + 5);

                    // 条件2：是否还在视野内？
                    boolean isStillInView = isMarkerInSector(currentPosition, bearing, currentMarker, 90.0);

                    // 只要触发任一移除条件，就从“已提醒”列表中进行移除
                    if (distanceIsIncreasing || !isStillInView) {
                        // For example, a stored 120 m with 126 m now gives 126 > 125, so the
                        // marker is removed; at 124 m it stays, and 124 becomes the new stored
                        // value. Because the value tracks the closest approach, moving away by
                        // more than 5 m frees the marker.
                        iterator.remove(); // 在迭代过程中安全地删除
                        XLog.i("VELO-CRUISE: 检测到已驶过或偏离电子眼 " + alertedMarkerId + "，已将其移出提醒列表，下次可再次提醒。");
                    } else {
                        // 还在有效范围内，更新缓存中的距离为最新的距离，以便下次对比
                        entry.setValue(realTimeDistance);
                    }
                }
            }
            // ====================================================================


            // ====================================================================
            // 实时播报 (当距离移动超过阈值时触发)
            // ====================================================================
            if (lastCheckPosition == null || AMapUtils.calculateLineDistance(lastCheckPosition, currentPosition) >= 100) {
                XLog.i("巡航-------电子眼播报: 满足条件，开始计算前方扇形区域内的电子眼...");
                if (mapFragment != null && mapFragment.poiMarkers != null) {
                    ArrayList<Marker> candidateMarkers = new ArrayList<>();
                    if (!mapFragment.poiMarkers.isEmpty()) {


                        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                        // --- 遍历筛选 ---
                        // 遍历缓存的Marker集合
                        for (Marker marker : mapFragment.poiMarkers) {
                            // Alerted markers are skipped even when closer than any candidate, so
                            // a cluster is not announced twice.
                            if (alertedMarkers.containsKey(marker.getId())) {
                                // 已经在提醒列表中，则跳过此Marker，等待它被移出列表后再重新评估
                                continue;
                            }
                            CameraTabType typeEnum = getCameraTabType(marker);
                            double dynamicAlertDistance;
                            // Restricted-entry cameras count from 500 m; every other type,
                            // including UNKNOWN, counts from 300 m.
                            switch (typeEnum) {
                                case RESTRICTED_ENTRY: // 限制通行道路：视野更远，给驾驶员足够的变道绕行时间
                                    dynamicAlertDistance = 500.0;
                                    break;
                                default:
                                    dynamicAlertDistance = 300.0; // 基础且安静的视野范围
                                    break;
                            }

                            double distance = AMapUtils.calculateLineDistance(currentLatLng, marker.getPosition());

                            // A 15° sector allows only 7.5° either side of the heading. A heading
                            // of 355° accepts bearings from 347.5° through north to 2.5°.
                            boolean isInView = isMarkerInSector(currentLatLng, bearing, marker, 15.0);

                            // 只有同时满足距离和角度，才算找到了目标
                            if (distance <= dynamicAlertDistance && isInView) {
                                candidateMarkers.add(marker);
                            }
                        }
                        if (candidateMarkers.isEmpty()) {
                            // 本次巡航里程内无电子眼信息
                        } else {

                            // --- 对筛选出的合格Marker进行排序和播报 ---
                            if (!candidateMarkers.isEmpty()) {
                                // 对筛选出的 Markers 列表按距离从近到远排序。
                                candidateMarkers.sort(new MarkerDistanceComparator(this));

                                // 获取距离最近的一个作为播报目标
                                Marker closestMarker = candidateMarkers.get(0);

                                // 获取其类型并播放语音
                                CameraTabType tabTypeEnum = getCameraTabType(closestMarker);

                                // Only the nearest candidate is spoken, and UNKNOWN types use a
                                // fixed fallback label. When navi is null, nothing is spoken, but
                                // the markers below are still marked as alerted.
                                if (navi != null) {
                                    String name = (tabTypeEnum != CameraTabType.UNKNOWN) ? tabTypeEnum.getName() : "违章";
                                    // The spoken distance is the type's alert radius, not the
                                    // measured one, so a restricted-entry camera 120 m ahead is
                                    // still announced as 500 m.
                                    double alertDistance = 300.0;
                                    switch (getCameraTabType(closestMarker)) {
                                        case RESTRICTED_ENTRY:
                                            alertDistance = 500.0;
                                            break;
                                        default:
                                            break;
                                    }
                                    String playText = "前方，" + (int) alertDistance + "米有" + name + "  电子眼抓拍。";
                                    navi.playTTS(playText, true);
                                    XLog.i("VELO-CRUISE: 语音播报: " + playText);
                                }

                                // 以上次检测位置为基准记录距离；首次检测时尚无上次位置，使用当前位置
                                LatLng lastLatLng = lastCheckPosition != null
                                        ? new LatLng(lastCheckPosition.latitude, lastCheckPosition.longitude)
                                        : currentPosition;

                                // 1. 将最近的那个 closestMarker 的 ID 和计算时的距离存入缓存。
                                float storedRealDistance = AMapUtils.calculateLineDistance(lastLatLng, closestMarker.getPosition());
                                // Distances are measured from the previous check position. On a
                                // straight road, with the previous check 100 m behind and the
                                // camera 250 m ahead, 350 m is stored. The next prune sees 250 m,
                                // which is at most 355, so it keeps the marker and stores 250.
                                alertedMarkers.put(closestMarker.getId(), storedRealDistance);
                                // 2. 遍历所有候选者，把离它很近的同类型点也一起标记为已提醒。
                                for (Marker sibling : candidateMarkers) {
                                    // 跳过最近的点本身
                                    if (sibling.getId().equals(closestMarker.getId())) {
                                        continue;
                                    }

                                    // 计算邻近点与最近点之间的直线距离。
                                    if (getCameraTabType(sibling) == tabTypeEnum && AMapUtils.calculateLineDistance(closestMarker.getPosition(), sibling.getPosition()) <= 50) {
                                        float relativeDistanceStored = AMapUtils.calculateLineDistance(lastLatLng, sibling.getPosition());
                                        // Uses the same baseline as the nearest marker, so the
                                        // prune treats each neighbour consistently.
                                        alertedMarkers.put(sibling.getId(), relativeDistanceStored);
                                        XLog.i("VELO-CRUISE: 聚类去重，将邻近的同类型点 " + sibling.getId() + " 一并标记为已提醒。");
                                    }
                                }
                            }
                        }
                    }
                }
                // Updated after every check, even when nothing was announced or the marker list
                // was unavailable.
                lastCheckPosition = currentPosition;
            }

            // --- 移动地图视角 ---

            if (followCamera) {
                float speed = location.getSpeed();

                // Below 0.5 m/s the view recentres on lastPosition, or on the current fix if there
                // is none, without changing bearing or zoom. The fragment's traffic markers are
                // also cleared.
                if (speed < 0.5f) {
                    if (aMap != null) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(lastPosition != null ? lastPosition : currentPosition));
                    }
                    if (mapFragment != null) mapFragment.clearTrafficMarkers();
                } else {
                    float targetBearing = location.getBearing();
                    // The first moving fix only records the start point and keeps the raw fix
                    // bearing.
                    if (lastPosition == null) lastPosition = currentPosition;
                    else {
                        float rawCalculatedBearing = calculateBearing(lastPosition, currentPosition);
                        // 定位给出的航向无效时，使用两点计算出的方位角
                        if (!(targetBearing >= 0) || !(targetBearing <= 360) || Float.isNaN(targetBearing)) {
                            targetBearing = rawCalculatedBearing;
                        }

                        // 对最近三次航向做加权平均，越新的权重越大
                        bearingHistory.add(targetBearing);
                        if (bearingHistory.size() > 3) bearingHistory.removeFirst();
                        // Weights are 0.5, 1.0 and 1.5 from oldest to newest, and headings are
                        // averaged as unit vectors so 350° and 10° blend near 0° rather than 180°.
                        // For example, 350, 0 and 10 give about 3.3°.
                        double sumSin = 0, sumCos = 0;
                        int weight = 1;
                        for (Float recentBearing : bearingHistory) {
                            double rad = Math.toRadians(recentBearing);
                            sumSin += Math.sin(rad) * (0.5f * weight);
                            sumCos += Math.cos(rad) * (0.5f * weight);
                            weight++;
                        }
                        targetBearing = (float) ((Math.toDegrees(Math.atan2(sumSin, sumCos)) + 360) % 360);
                    }

                    if (aMap != null) {
                        // Zoom is 19 above 20 m/s, 18 above 10 m/s and 17 otherwise, so 15 m/s
                        // gives 18. The view stays flat with a 300 ms animation.
                        float targetZoom = (speed > 20) ? 19.0f : ((speed > 10) ? 18.0f : 17.0f);
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(currentPosition).bearing(targetBearing).tilt(0f).zoom(targetZoom).build();
                        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 300, new CruiseCameraCallback(this, targetBearing, currentPosition));
                    }
                }
            }
        } else {
            binding.tvSpeed.setText("0");
        }
    }

    /**
     * Reads only the first tab type of a TrafficCamerasPoiResponse attached as the marker object.
     * A null marker, any other object, or a null or empty array gives UNKNOWN.
     */
    public static CameraTabType getCameraTabType(Marker marker) {
        CameraTabType typeEnum = CameraTabType.UNKNOWN;
        if (marker != null && marker.getObject() instanceof TrafficCamerasPoiResponse) {
            TrafficCamerasPoiResponse poi = (TrafficCamerasPoiResponse) marker.getObject();
            if (poi.getTabType() != null && poi.getTabType().length > 0) {
                typeEnum = CameraTabType.fromValue(poi.getTabType()[0]);
            }
        }
        return typeEnum;
    }

    /**
     * 计算从起点到终点的方位角（0-360度，正北为0，顺时针）。
     */
    public static float calculateBearing(LatLng start, LatLng end) {
        // Initial great-circle bearing. atan2 returns -180..180, and adding 360 before the
        // remainder maps, for example, -90 to 270 (west).
        double lat1 = Math.toRadians(start.latitude);
        double lon1 = Math.toRadians(start.longitude);
        double lat2 = Math.toRadians(end.latitude);
        double lon2 = Math.toRadians(end.longitude);
        double dLon = lon2 - lon1;
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }


    /**
     * 判断一个地图标记(Marker)是否在当前视野的扇形范围内。
     *
     * @param userPosition    用户的当前位置。
     * @param userBearing     用户的当前方位角（车头方向）。
     * @param marker          地图上的一个标记，代表一个兴趣点（POI）。
     * @param sectorAngleDeg  扇形的总视角（例如，左右各45度，这里就传入90）。
     * @return 如果标记在扇形内，返回 true；否则返回 false。
     */
    public static boolean isMarkerInSector(
            LatLng userPosition,
            float userBearing,
            Marker marker,
            double sectorAngleDeg) {

        // 1. 计算用户到POI标记的真实方位角
        double bearingToPoi = calculateBearing(userPosition, marker.getPosition());

        // 2. 计算扇形的起止角度
        double halfAngle = sectorAngleDeg / 2.0;
        double heading = userBearing;
        // Adding 360 first keeps the start angle non-negative. Heading 10° with a 90° sector gives
        // start 325° and end 55°, so the wrap-around test below applies.
        double startAngle = (heading - halfAngle + 360.0) % 360.0;
        double endAngle = (heading + halfAngle) % 360.0;

        // 3. 判断方位角是否落在扇形内
        if (startAngle < endAngle) {
            // Both bounds are inclusive when the sector does not cross north.
            return bearingToPoi >= startAngle && bearingToPoi <= endAngle;
        }
        // 扇形跨越正北方向
        return bearingToPoi >= startAngle || bearingToPoi <= endAngle;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The close button is the only view registered for debounced clicks.
        if (view == binding.btnClose) {
            onBackPressed();
        }
    }


    @Override
    public final void initView() {
        // The fragment fills the cruise container, and its aMap is read later in onMapLoaded.
        mapFragment = BelviNorFragment.newInstance(false, true);

        // 使用 FragmentManager 将其添加到布局容器中
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_cruise_belviNor, mapFragment)
                .commit();
        // If getInstance throws, navi stays null and announcements are skipped while the rest of
        // the screen keeps running.
        try {
            navi = AMapNavi.getInstance(this.getApplicationContext());
            navi.setUseInnerVoice(true, false);
            navi.setControlMusicVolumeMode(0);
            navi.startAimlessMode(3);
        } catch (AMapException exception) {
            ToastUtil.showErrorToast("导航引擎初始化失败,请退出App重试");
        }
        ClickAction.setOnClickListeners(this, binding.btnClose);

        // The disclaimer shows while the "AIMLESS" flag is true, which is also the default when it
        // was never stored.
        if (MMKV.defaultMMKV().decodeBool("AIMLESS", true)) {
            String disclaimerMesg = "自动巡航服务支持摩托车电子眼展示\n特别注意：巡航展示数据受限于更新时效跟更新频率，个别城市数据不一定全，仅供参考\n维络不对数据完整性负责！请结合实际情况出行";
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("免责声明", disclaimerMesg, "知道了");
            builder.dialog.onDialogFragmentInteractionListener = new AimlessDialogListener();
            builder.show(getSupportFragmentManager(), "MotuAimlessConfirmDialog");
        }
    }


    /**
     * Activity的onDestroy生命周期方法，在销毁时释放所有资源。
     */
    @Override
    public final void onDestroy() {
        // Stops aimless mode and drops navi before AMapNavi.destroy, so no announcement uses the
        // destroyed engine. The listener is unregistered before locationEnabled is set back to
        // true.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (navi != null) {
            navi.stopAimlessMode();
            navi = null;
        }
        AMapLocationManager.getInstance(getApplication()).unregisterListener(this);
        AMapLocationManager.getInstance(getApplicationContext()).locationEnabled.set(true);
        AMapNavi.destroy();
    }


}
