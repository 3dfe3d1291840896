/*
 * Runs a full-screen map with the navigation engine in aimless mode, showing position and speed
 * and keeping the camera following the direction of travel. The activity is the map's location
 * source, so the map's activate and deactivate calls start and stop two location clients: a
 * single-shot client and a continuous one at one-second intervals. Each good fix from the
 * continuous client is forwarded to the map, may trigger a camera search through the view model's
 * repository, and drives a smoothed camera animation. Lifecycle calls are passed on to the MapView
 * alongside the activity's own.
 */
package com.lorranor.belvinor.aimless;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;

import app.observers.CitySupportCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.lorranor.api.poi.body.CameraSearchRuleBody;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityAimlessBinding;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.tencent.mmkv.MMKV;

import app.db.UserDataHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

import listener.ActivityResultListener;
import listener.DeleteRecordClickListener;
import map.cruise.AimlessDialogListener;
import listener.OnceLocationListener;

@Deprecated
public class MotuAimlessActivity extends BaseMvvmActivity<ActivityAimlessBinding, MotuAimlessModel> implements LocationSource, AMapLocationListener, CancelAdapt {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int defaultIndex;
    /**
     * Each marker here is removed from the map in onDestroy.
     */
    public final ArrayList<Marker> markers = new ArrayList<>();
    public MapView mapView;
    public AMap aMap;
    /**
     * Set by activate and cleared by deactivate; fixes reach the map only while it is non-null.
     */
    public LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Set from the first fix moving at 0.5 m/s or more; it is the start point for the computed
     * bearing and the camera target when nearly stopped.
     */
    public LatLng lastCenter;
    /**
     * Single-shot client whose one fix goes to OnceLocationListener.
     */
    public AMapLocationClient onceLocationClient;
    /**
     * Continuous client whose fixes arrive in this activity's onLocationChanged.
     */
    public AMapLocationClient locationClient;
    public AMapNavi aMapNavi;
    public final SparseArray sparseCache = new SparseArray();
    /**
     * Holds at most the three newest bearings for the weighted smoothing.
     */
    public final LinkedList<Float> bearingHistory = new LinkedList<>();

    @Override
    public final void initView() {
        ClickAction.setOnClickListeners(this, binding.closeButton);
    }

    @Override
    public final void initObservers() {
        // All three streams use one observer class, distinguished by the integer passed as its
        // second argument.
        viewModel
                .routeLiveData
                .observe(this, new DeleteRecordClickListener(this, 0));
        viewModel
                .stateLiveData
                .observe(this, new DeleteRecordClickListener(this, 1));
        viewModel
                .messageLiveData
                .observe(this, new DeleteRecordClickListener(this, 2));
    }

    @Override
    public void onDebouncedClick(View v) {
        if (v == binding.closeButton) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mapView = binding.mapView;
        mapView.onCreate(bundle);
        aMap = mapView.getMap();
        aMap.setOnMapLoadedListener(new com.lorranor.belvinor.belviNor.BelviNorLoadedListener(1, this));
        aMap.setLocationSource(this);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A zero fill colour and zero stroke width leave no visible accuracy circle around the
        // icon.
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.strokeWidth(0.0f);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.navi_map_gps_locked)));
        myLocationStyle.interval(2000L);
        // The icon rotates, but the SDK does not recentre the map, because onLocationChanged moves
        // the camera itself.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setTrafficEnabled(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Puts the map's anchor at the horizontal centre and 70% down the screen. On a 1080x2400
        // screen this gives (540, 1680); the height is divided by 10 before multiplying, so 2405
        // also gives 1680.
        int centerX = displayMetrics.widthPixels / 2;
        DisplayMetrics displayMetrics1 = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
        aMap.setPointToCenter(centerX, displayMetrics1.heightPixels / 10 * 7);

        // If getInstance throws, a toast asks the user to leave the app and retry, and aMapNavi
        // stays null, which onDestroy checks.
        try {
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.setUseInnerVoice(true, false);
            aMapNavi.setControlMusicVolumeMode(0);
            aMapNavi.startAimlessMode(3);
        } catch (AMapException e) {
            ToastUtil.showToast("导航引擎初始化失败,请退出App重试");
        }
    }

    @Override
    public final void onDestroy() {
        // Null when the navigation engine could not be obtained.
        if (aMapNavi != null) {
            aMapNavi.stopAimlessMode();
        }
        mapView.onDestroy();
        super.onDestroy();
        // Markers are removed from the map and the list emptied so the list keeps no references
        // after the screen closes.
        for (Marker marker : this.markers) {
            marker.remove();
        }
        markers.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public final void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Stored first so a fix from either client can be forwarded as soon as it arrives.
        locationChangedListener = onLocationChangedListener;
        // The null checks stop repeated activate calls from creating a second client of either
        // kind.
        if (onceLocationClient == null) {
            try {
                onceLocationClient = new AMapLocationClient(this.getApplicationContext());
                onceLocationClient.setLocationListener(new OnceLocationListener(this));
                AMapLocationClientOption clientOption = new AMapLocationClientOption();
                // One fix without the cached result, so the first position is fresh.
                clientOption.setOnceLocation(true);
                clientOption.setLocationCacheEnable(false);
                onceLocationClient.setLocationOption(clientOption);
                onceLocationClient.startLocation();
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
                AMapLocationClientOption clientOption = new AMapLocationClientOption();
                locationClient.setLocationListener(this);
                // High accuracy, one fix per second, sport purpose and no cache; these fixes drive
                // the speed text, the searches and the camera.
                clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                clientOption.setInterval(1000L);
                clientOption.setSensorEnable(false);
                clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
                clientOption.setOnceLocation(false);
                clientOption.setLocationCacheEnable(false);
                locationClient.setLocationOption(clientOption);
                locationClient.setLocationListener(this);
                locationClient.startLocation();
            } catch (Exception exception) {
                exception.getMessage();
            }
        }
    }

    @Override
    public final void deactivate() {
        // Cleared first so no later fix reaches the map; both clients are destroyed and nulled so
        // the next activate builds new ones.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (onceLocationClient != null) {
            onceLocationClient.onDestroy();
            onceLocationClient = null;
        }
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or one with an error code is ignored entirely, camera update included.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            aMapLocation.getErrorCode();
            aMapLocation.getErrorInfo();
            // The error code was already checked, so this fails only when the map has deactivated
            // the source; the speed then reads 0, but the camera still moves.
            if (locationChangedListener != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                locationChangedListener.onLocationChanged(aMapLocation);
                MotuAimlessModel model = viewModel;
                // Cameras are searched again only after moving 30 km from the last search point
                searchPoi:
                {
                    // With searching disabled, the last search point is cleared, so the first fix
                    // after enabling searches at once.
                    if (model.searchEnabled) {
                        LatLng center = model.lastSearchLocation;
                        // The first fix records its point and searches; a later fix searches only
                        // at 30 km or more from that point, and then becomes the new point.
                        if (center == null) {
                            model.lastSearchLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        } else {
                            if (AMapUtils.calculateLineDistance(center,
                                    new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())) < 30000.0f) {
                                break searchPoi;
                            }
                            model.lastSearchLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        }
                        // Cached city type keys are joined with a comma after each, e.g. keys a
                        // and b in iteration order give "a,b,"; an empty set gives "".
                        StringBuilder recentCacheString = new StringBuilder();
                        for (String key : (Set<String>) GeneralCacheHolder.getCityTabTypes()) {
                            recentCacheString.append(key);
                            recentCacheString.append(",");
                        }
                        UserLicensePlateInfo userLicensePlateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
                        String plateNumber = userLicensePlateInfo == null ? "" : userLicensePlateInfo.plateNumber;
                        // Plate status 2 sends BLUE; any other status, or no plate, sends YELLOW,
                        // and a missing plate also sends an empty plate number.
                        String plateColor = userLicensePlateInfo != null && userLicensePlateInfo.plateStatus == 2 ? "BLUE" : "YELLOW";
                        MotuAimlessMapRepository cameraRepository = model.repository;
                        // Rounded half-up to six decimals, e.g. 116.3974745 becomes 116.397475.
                        double longitude = BigDecimal.valueOf(aMapLocation.getLongitude()).setScale(6, RoundingMode.HALF_UP).doubleValue();
                        double latitude = BigDecimal.valueOf(aMapLocation.getLatitude()).setScale(6, RoundingMode.HALF_UP).doubleValue();
                        // Without a city code on the fix, both codes fall back to "010" and the
                        // type is "1"; otherwise both carry the fix's city code and the type is
                        // "2".
                        String cityCode = TextUtils.isEmpty(aMapLocation.getCityCode()) ? "010" : aMapLocation.getCityCode();
                        String adCode = !TextUtils.isEmpty(aMapLocation.getCityCode()) ? aMapLocation.getCityCode() : "010";
                        String type = TextUtils.isEmpty(aMapLocation.getCityCode()) ? "1" : "2";
                        String cacheString = recentCacheString.toString();
                        // The request runs on the IO scheduler, and CitySupportCallback, given the
                        // view model, handles the result on the main thread.
                        cameraRepository.poiService.searchRulePoi(new CameraSearchRuleBody(longitude, latitude, cityCode, adCode, type, cacheString, plateColor, plateNumber, true))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CitySupportCallback(3, model));
                    } else {
                        model.lastSearchLocation = null;
                    }
                }
                // Speed is in m/s; times 3.6 gives km/h, truncated by the cast, e.g. 8.4 m/s shows
                // 30.
                binding.speedText.setText("" + (int) (aMapLocation.getSpeed() * 3.6));
            } else {
                binding.speedText.setText("0");
            }
            float speed = aMapLocation.getSpeed();
            LatLng current = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            float bearing = aMapLocation.getBearing();
            CameraUpdate cameraUpdate;
            // Below 0.5 m/s the camera moves back to lastCenter, keeping bearing and zoom, or
            // stays where it is if none is set; no bearing is recorded.
            if (speed < 0.5f) {
                if (lastCenter != null) {
                    cameraUpdate = CameraUpdateFactory.newLatLng(lastCenter);
                    aMap.animateCamera(cameraUpdate);
                    return;
                }
                return;
            }
            // The first moving fix only records lastCenter and keeps the fix's own bearing
            // unsmoothed.
            if (lastCenter == null) {
                lastCenter = current;
            } else {
                // Initial great-circle bearing from lastCenter to the current point, normalised to
                // 0-360; moving due east along the equator gives atan2(positive, 0) = 90.
                double lat1 = Math.toRadians(lastCenter.latitude);
                double lng1 = Math.toRadians(lastCenter.longitude);
                double lat2 = Math.toRadians(current.latitude);
                double lng2 = Math.toRadians(current.longitude);
                double dLng = lng2 - lng1;
                double y = Math.sin(dLng) * Math.cos(lat2);
                double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
                float calculatedBearing = (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
                // The fix's own bearing replaces the computed one whenever it is a number from 0
                // to 360.
                if (bearing >= 0 && bearing <= 360 && !Float.isNaN(bearing)) {
                    calculatedBearing = bearing;
                }
                Float adjustedBearing = calculatedBearing;
                bearingHistory.add(adjustedBearing);
                // Keeps only the three newest bearings.
                if (bearingHistory.size() > 3) {
                    bearingHistory.removeFirst();
                }
                // Weighted average of the recent bearings, newer ones weigh more
                float cosSum = 0;
                float sinSum = 0;
                int index = 1;
                // Averaging sine and cosine handles the wrap at north: 350, 10 and 10 with weights
                // 0.5, 1.0 and 1.5 give about 7 degrees, where a plain mean of the numbers would
                // give about 123.
                for (Float recentBearing : bearingHistory) {
                    sinSum += Math.sin(Math.toRadians(recentBearing)) * (index * 0.5f);
                    cosSum += Math.cos(Math.toRadians(recentBearing)) * (index * 0.5f);
                    index++;
                }
                bearing = (float) ((Math.toDegrees(Math.atan2(sinSum, cosSum)) + 360) % 360);
            }
            // Zoom steps by speed in m/s: 15 up to 10, 17 above 10 (36 km/h), 19 above 20 (72
            // km/h).
            float zoom = 15f;
            if (speed > 10) {
                zoom = 17f;
            }
            if (speed > 20) {
                zoom = 19f;
            }
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(current)
                    .bearing(bearing).tilt(0).zoom(zoom).build();
            // ActivityResultListener receives the bearing and position for when the 300 ms
            // animation finishes or is cancelled.
            AMap.CancelableCallback callback = new ActivityResultListener(this, bearing, current);
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 300L, callback);
        }
    }

    @Override
    public final void initData() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The disclaimer shows while the "AIMLESS" flag is true, which is the default when nothing
        // is stored; AimlessDialogListener receives the dialog's interaction.
        if (mmkv.decodeBool("AIMLESS", true)) {
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("免责声明", "自动巡航服务支持摩托车电子眼展示\n" +
                    "特别注意：巡航展示数据受限于更新时效跟更新频率，个别城市数据不一定全，仅供参考\n" +
                    "云驰不对数据完整性负责！请结合实际情况出行", "知道了");
            builder.dialog.onDialogFragmentInteractionListener = new AimlessDialogListener();
            builder.show(getSupportFragmentManager(), "MotuAimlessConfirmDialog");
        }
    }

    static {
        defaultIndex = 0;

    }
}
