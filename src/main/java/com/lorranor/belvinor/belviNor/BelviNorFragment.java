/*
 * Hosts an AMap map inside a fragment and lays the app's own points of interest, overlays and
 * dialogs over it. onViewCreated gets the map from the child map fragment, starts a one-shot
 * location fix, turns on the location layer and registers this class for camera and marker events.
 * The bottom checkboxes set mapMode (5 electronic eye, 4 shops, 2 gas, -1 none), and
 * onCameraChangeFinish uses that mode and the distance from cameraAnchor to pick which view model
 * search to run again. Each LiveData of the view model is handed to a helper observer in
 * observeViewModel. Marker clicks load details and swap in a selected icon, and
 * refreshSelectedMarkerIcon puts back the normal icon of the last selection.
 */
package com.lorranor.belvinor.belviNor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.Photo;
import com.baidu.oauth.sdkbqt.auth.TrafficCameraDetailZipper;
import com.elvishew.xlog.XLog;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.adapter.RequestWrapper;
import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.api.poi.CameraTabType;
import com.lorranor.api.poi.response.MotuPoiMarkerResult;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.db.belvinor.BelviNorDataHandler;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.databinding.DialogMapCameraTabsContentBinding;
import com.lorranor.belvinor.databinding.DialogMapGasTabsContentBinding;
import com.lorranor.belvinor.databinding.DialogMapLayersContentBinding;
import com.lorranor.belvinor.databinding.FragmentBannedMapBinding;
import com.lorranor.belvinor.events.MyPlateEvent;
import com.lorranor.belvinor.belviNor.cache.MarkerIconBitmapDescriptorCache;
import com.lorranor.belvinor.belviNor.poi.entity.GasStationDetailBean;
import com.lorranor.belvinor.belviNor.poi.entity.PoiBean;
import com.lorranor.belvinor.belviNor.poi.entity.PoiGasMotuAndMapBean;
import com.lorranor.belvinor.plate.PlateNumberInfoDialogFragment;
import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.lorranor.belvinor.rx.ApiResultTransformer;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.db.UserDataHolder;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class BelviNorFragment extends BaseMvvmFragment<FragmentBannedMapBinding, BelviNorViewModel>
        implements AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, CancelAdapt
{
    /**
     * Argument keys read once in onCreate; when a key is absent the default there is true for all
     * three.
     */
    private static final String ARG_IS_DEFAULT_MAP_MODE = "arg_is_default_map_mode";
    private static final String ARG_IS_AUTO_LOCATION = "arg_is_auto_location";
    private static final String ARG_IS_AUTO_INIT_DATA = "arg_is_auto_init_data";
    /**
     * Assigned in onViewCreated only when the child map fragment is found, so it is null before
     * that; updatePlateText is the one method here that checks it.
     */
    public AMap aMap;
    public LocationSource.OnLocationChangedListener locationChangedListener;

    /**
     * 非默认地图模式（由参数 arg_is_default_map_mode 取反得到）
     */
    public boolean customMapMode = false;
    public boolean autoLocation = true;
    public boolean autoInitData = true;
    public boolean pendingLocation = false;
    /**
     * Reference point for the reload distance test in onCameraChangeFinish; onCameraChange assigns
     * it only while it is null, so distances are measured from the first recorded camera target,
     * not from the last reload.
     */
    public LatLng cameraAnchor;
    /**
     * Emptied with evictAll in onDestroy.
     */
    public LruCache iconCache;
    /**
     * Overlays drawn on the map; updatePlateText removes every entry from the map and clears both
     * lists before asking the view model to load area data again.
     */
    public final ArrayList<Polygon> polygons = new ArrayList<>();
    public final ArrayList<Polyline> polylines = new ArrayList<>();
    /**
     * Point markers removed by clearPoiMarkers, which also empties trafficMarkers.
     */
    public final ArrayList<Marker> poiMarkers = new ArrayList<>();
    // 当前选中的标记
    public Marker selectedMarker;
    /**
     * Resolved in onAttach from the activity first, then from the parent fragment; set to null in
     * onDestroy, so every call site checks it for null.
     */
    public OnBelviNorInteractionListener belviNorListener;
    /**
     * Taken only from the attaching context, never from a parent fragment.
     */
    public OnMapInteractionListener mapListener;
    public final ArrayList<Marker> trafficMarkers = new ArrayList<>();
    /**
     * 加油站过滤参数
     */
    public Boolean refuelFilter = Boolean.TRUE;
    /**
     * Tri-state filters passed as is to searchGasStations: TRUE or FALSE checks the matching yes
     * or no box in the gas dialog, and null checks neither; for example refuelFilter TRUE checks
     * checkedGasYes and leaves checkedGasNo clear.
     */
    public Boolean chargeFilter = null;
    public Boolean otherGasFilter = Boolean.TRUE;

    // 弹窗
    public QuickPopup locationPopup;

    // 当前定位客户端
    private AMapLocationClient locationClient;

    /**
     * Starts at 0; onCameraChangeFinish does nothing for values of 0 or less unless electronic-eye
     * or custom mode is on.
     */
    public int mapMode;

    /**
     * 当前图层类型
     */
    public int mapType = 0;

    /**
     * Always stores false for the auto-init flag, so a fragment made here returns from
     * loadInitialData before the version checks.
     */
    public static BelviNorFragment newInstance(boolean isDefaultMapMode, boolean autoLocation) {
        BelviNorFragment fragment = new BelviNorFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_DEFAULT_MAP_MODE, isDefaultMapMode);
        args.putBoolean(ARG_IS_AUTO_LOCATION, autoLocation);
        args.putBoolean(ARG_IS_AUTO_INIT_DATA, false);
        fragment.setArguments(args);
        return fragment;
    }

    // 交互接口
    public interface OnBelviNorInteractionListener {
        void onLocationChanged(AMapLocation location);

        void onCameraChanged(CameraPosition cameraPosition);

        void onMapReset();

        void onLocationPermissionChanged(boolean enabled); // 定位权限状态改变时

        void onPlateUpdated(); // 车牌更新时

        void onNavigate(String title, NaviLatLng coord);

        /**
         * Receives only markers whose object is none of the four types onMarkerClick handles
         * itself; its return value becomes the result of onMarkerClick.
         */
        boolean onMarkerSelected(Marker marker);
    }

    /**
     * Optional second listener, notified of camera changes in onCameraChangeFinish after
     * belviNorListener.
     */
    public interface OnMapInteractionListener {
        void onLocationChanged(AMapLocation location);

        void onMapLoaded();

        void onCameraChanged(CameraPosition cameraPosition);
    }

    /**
     * 订阅 ViewModel 数据
     */
    @Override
    public final void observeViewModel() {
        // Observed with the fragment as owner rather than the view lifecycle, so this observer
        // stays active after the view is destroyed and until the fragment is; onResume writes into
        // this LiveData.
        viewModel.locationLiveData.observe(this, new LocationChangedObserver(this));
        // The other observers follow the view lifecycle and are removed with the view; the integer
        // passed to MapOverlayObserver selects which data it handles.
        viewModel.areaLiveData.observe(getViewLifecycleOwner(), new MapOverlayObserver(this, 0));
        viewModel.lineLiveData.observe(getViewLifecycleOwner(), new MapOverlayObserver(this, 1));

        viewModel.cameraTabGroupLiveData.observe(getViewLifecycleOwner(), new MapOverlayObserver(this, 2));

        viewModel.gasStationLiveData.observe(getViewLifecycleOwner(), new TrafficCameraObserver(this));
        viewModel.belviNorPoiLiveData.observe(getViewLifecycleOwner(), new MapOverlayObserver(this, 3));
        viewModel.regeocodeLiveData.observe(getViewLifecycleOwner(), new GasStationDetailObserver(this));
        viewModel.trafficLiveData.observe(getViewLifecycleOwner(), new MapOverlayObserver(this, 4));
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), new PoiShopDetailObserver(this));
        viewModel.cameraPoiLiveData.observe(getViewLifecycleOwner(), new CruiseMarkerRenderObserver(this));
        viewModel.cameraRuleLiveData.observe(getViewLifecycleOwner(), new CameraMarkerAddObserver(this));
    }

    // 清除所有兴趣点标记
    public final void clearPoiMarkers() {
        for (Marker marker : poiMarkers) {
            marker.remove();
        }
        poiMarkers.clear();
        // Traffic markers go too, so any call that clears point markers also empties both marker
        // lists.
        clearTrafficMarkers();
    }

    /**
     * 清除交通图标
     */
    public final void clearTrafficMarkers() {
        for (Marker marker : trafficMarkers) {
            marker.remove();
        }
        trafficMarkers.clear();
    }

    /**
     * One listener instance shared by both plate dialogs and by the EventBus handler
     * onMessageEvent.
     */
    public final PlateNumberChangeListener plateListener = new PlateNumberChangeListener(this);

    public final void showPlateDialog() {
        // Fills in the user data cache lazily from UserDataHolder on first use; updatePlateText
        // does the same.
        if (viewModel.userDataCacheHandler == null) {
            viewModel.userDataCacheHandler = UserDataHolder.userDataCache;
        }
        UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) viewModel.userDataCacheHandler.getLicensePlateInfo();
        String title = "绑定车辆";

        // No stored plate opens the binding dialog and logs an analytics event; an existing plate
        // opens the info dialog, which gets the title through arg_title and the listener through a
        // field.
        if (plateInfo == null) {
            UpdatePlateNumberBindingDialogFragment.newInstance(title, plateListener)
                    .show(getChildFragmentManager(), "PlateNumberBindingDialogFragment");

            UmengHelper.onEvent(requireContext(), "Map_ClickSettingPlate");
        } else {
            PlateNumberInfoDialogFragment plateNumberInfoDialogFragment = new PlateNumberInfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("arg_title", title);
            plateNumberInfoDialogFragment.setArguments(bundle);
            plateNumberInfoDialogFragment.listener = plateListener;
            plateNumberInfoDialogFragment.show(getChildFragmentManager(), "PlateNumberInfoDialogFragment");
        }
    }

    /**
     * 启用我的位置
     */
    public final void enableMyLocation() {
        // The button icon reflects locationEnabled as it is at this moment, not a fresh permission
        // check.
        viewBinding.locationButton.setImageResource(locationEnabled
                ? R.drawable.ic_map_location
                : R.drawable.ic_map_location_disabled);
        // 设置定位监听器
        aMap.setLocationSource(new MapLocationSource(this));
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 定位模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // 显示定位蓝点
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location_icon));

        // 设置定位样式
        aMap.setMyLocationStyle(myLocationStyle);
        // 启用定位图层
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 刷新选择的 marker 的图标
     */
    public final void refreshSelectedMarkerIcon() {
        // Restores the unselected icon by the type of object attached to the marker, checked in
        // this order: camera, gas station, then a shop result that is not a PoiBean; the shop icon
        // is reset only while mapMode is 4. selectedMarker is left set, so repeated calls just
        // reapply the same icon.
        if (selectedMarker != null && selectedMarker.getObject() != null) {
            if (selectedMarker.getObject() instanceof TrafficCamerasPoiResponse) {
                selectedMarker.setIcon(viewModel.getCameraIcon((TrafficCamerasPoiResponse) selectedMarker.getObject()));
            } else if (selectedMarker.getObject() instanceof PoiGasMotuAndMapBean) {
                selectedMarker.setIcon(viewModel.getGasIcon((PoiGasMotuAndMapBean) selectedMarker.getObject()));
            } else if (!(selectedMarker.getObject() instanceof PoiBean)
                    && selectedMarker.getObject() instanceof MotuPoiMarkerResult) {
                if (mapMode == 4) {
                    selectedMarker.setIcon(selectedMarker.getObject() == null
                            ? viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_unknown)
                            : viewModel.getIconDescriptor(R.drawable.ic_map_marker_merchant));
                }
            }
        }
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        // The icon is set before the permission check below, so it shows the state from before
        // this call may change locationEnabled.
        viewBinding.locationButton.setImageResource(locationEnabled
                ? R.drawable.ic_map_location
                : R.drawable.ic_map_location_disabled);
        try {
            // When the grant flips from false to true here, checkLocationPermission calls this
            // method again before returning; that nested call sees locationEnabled already true,
            // so the recursion stops after one level and each level builds its own client.
            if (checkLocationPermission(false)) {
                // Only one client is kept: the previous one is destroyed before a new one replaces
                // it.
                if (locationClient != null) {
                    locationClient.onDestroy();
                    locationClient = null;
                }
                // Built on the application context, so the client does not reference the activity.
                AMapLocationClient mLocationClient = new AMapLocationClient(requireActivity().getApplicationContext());
                locationClient = mLocationClient;
                // 设置定位参数
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 只定位一次
                option.setOnceLocation(true);
                // 定位成功时使用最新数据
                option.setOnceLocationLatest(true);
                // 启用传感器
                option.setSensorEnable(true);
                // 设置是否需要地址信息
                option.setNeedAddress(false);
                mLocationClient.setLocationOption(option);
                // 设置定位监听
                mLocationClient.setLocationListener(new BelviNorLocationListener(0, this));
                // 启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            XLog.e("BelviNorFragment: 启动定位失败", e);
        }
    }

    /**
     * 移动到我的位置
     */
    public final void moveToMyLocation() {
        // Without permission this shows the popup and requests permission, yet still goes on to
        // try the last known location below.
        if (!locationEnabled) {
            checkLocationPermission(true);
        }

        AMapLocation lastLocation = AMapLocationManager.getInstance(viewModel.getApplication()).getLastLocation();
        // A latitude or longitude of exactly 0 counts as no fix; with a fix the camera animates to
        // it at zoom 12, otherwise the location layer is set up again.
        if (lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0) {
            LatLng current = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(current, 12));
        } else {
            enableMyLocation();
        }
    }

    /**
     * 设置电子眼模式
     */
    public final void setElectronicEyeChecked(boolean checked) {
        // Checking again when the box is already checked does nothing, so reverse geocoding runs
        // only on the transition to checked; mapMode is not changed in either branch.
        if (checked) {
            // 行为：设置底部选择框["电子眼"]选中
            if (!viewBinding.poiCamerasCheckbox.isChecked()) {
                viewBinding.poiCamerasCheckbox.setChecked(true);
                LatLng cameraTarget = aMap.getCameraPosition().target;
                viewModel.regeocode(cameraTarget.longitude, cameraTarget.latitude);
            }
        } else {
            // 行为：设置电子眼模式失效
            // 操作：清除地图标记
            viewBinding.poiCamerasCheckbox.setChecked(false);
            clearPoiMarkers();
        }
    }

    /**
     * 点击事件[用户]
     */
    public final boolean toggleElectronicEye() {
        // With no permission and the box unchecked the click only requests permission and the box
        // stays unchecked, so this returns false.
        if (!locationEnabled && !viewBinding.poiCamerasCheckbox.isChecked()) {
            checkLocationPermission(true);
        } else {
            viewBinding.poiCamerasCheckbox.toggle();
            clearPoiMarkers();
            // 行为：设置电子眼模式生效
            // 操作：加载电子眼地图图标标签
            if (viewBinding.poiCamerasCheckbox.isChecked()) {
                // Electronic-eye mode is exclusive with the gas and shop modes, so both other
                // checkboxes are cleared.
                mapMode = 5;
                viewBinding.poiGasCheckbox.setChecked(false);
                viewBinding.poiShopsCheckbox.setChecked(false); // 取消商家兴趣点选择

                // Camera tab groups already held by the view model are shown at once in a bottom
                // sheet; otherwise they are requested and the bottom sheet is not opened on this
                // click.
                if (viewModel.pendingMarkers != null && !viewModel.pendingMarkers.isEmpty()) {
                    DialogMapCameraTabsContentBinding bindingContent = DialogMapCameraTabsContentBinding.inflate(getLayoutInflater());
                    CommonResBottomSheetDialogFragment.newInstanceWithDismissListener(
                                    (android.view.ViewGroup) bindingContent.getRoot(),
                                    "电子眼显示",
                                    new CameraMoveDismissListener(this)
                            )
                            .show(getChildFragmentManager(), "BelviNorLayersCameraTabsDialogFragment");

                    CameraTabGroupAdapter cameraTabGroupAdapter = new CameraTabGroupAdapter();
                    bindingContent.recyclerCameraTab.setAdapter(cameraTabGroupAdapter);
                    cameraTabGroupAdapter.submitList(viewModel.pendingMarkers);
                } else {
                    viewModel.loadCameraTabGroups();
                }

                // Reverse geocodes the current camera target so markers for the visible area load
                // without waiting for the camera to move.
                LatLng cameraTarget = aMap.getCameraPosition().target;
                viewModel.regeocode(cameraTarget.longitude, cameraTarget.latitude);

                UmengHelper.onEvent(requireContext(), "Map_ClickElectronicEye");
            } else {
                // Unchecking sets mode -1, which makes onCameraChangeFinish stop reloading unless
                // custom mode is on.
                mapMode = -1;
            }
        }

        return viewBinding.poiCamerasCheckbox.isChecked();
    }

    public final void updatePlateText() {
        if (viewModel.userDataCacheHandler == null) {
            viewModel.userDataCacheHandler = UserDataHolder.userDataCache;
        }
        UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) viewModel.userDataCacheHandler.getLicensePlateInfo();
        // The plate text comes from the plateColor field; null, empty or up to two characters all
        // show the unbound label.
        if (plateInfo == null || TextUtils.isEmpty(plateInfo.plateColor) || plateInfo.plateColor.length() <= 2) {
            viewBinding.licensePlateNumberText.setText("未绑定");
        } else {
            String value = plateInfo.plateColor;

            StringBuilder sb = new StringBuilder();
            // Three characters are shown whole; longer values keep the first two and the last
            // character, so "abcdefg" becomes "AB..G" after the upper-casing below.
            if (value.length() <= 3) {
                sb.append(value);
            } else {
                String startChars = value.substring(0, 2);
                String endChars = value.substring(value.length() - 1);
                sb.append(startChars).append("..").append(endChars);
            }
            viewBinding.licensePlateNumberText.setText(sb.toString().toUpperCase());
        }

        // Overlays and the plate callback depend on the map, so without a map only the label is
        // updated.
        if (aMap != null) {
            // 清除所有绘制的多边形和线
            if (polygons.size() > 0) {
                for (Polygon polygon : polygons) {
                    polygon.remove();
                }
            }
            if (polylines.size() > 0) {
                for (Polyline polyline : polylines) {
                    polyline.remove();
                }
            }
            polygons.clear();
            polylines.clear();
            // Area data is reloaded after the old overlays are gone, so the new plate's data is
            // not drawn on top of the old.
            viewModel.loadBelviNorData();
            if (belviNorListener != null) {
                // 更新车牌信息
                belviNorListener.onPlateUpdated();
            }
        }
    }

    /**
     * 定位权限是否已授予
     */
    public boolean locationEnabled = false;

    /**
     * 权限检查[定位]
     */
    public final boolean checkLocationPermission(boolean checkPop) {
        // 检查精确定位与大致定位权限
        boolean enabled = XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION);

        // 分发定位权限结果事件
        if (belviNorListener != null) {
            belviNorListener.onLocationPermissionChanged(enabled);
        }

        // True when the grant changed or is still denied: a grant that was already known does
        // nothing more, while each denied call with checkPop shows the popup and asks again.
        if (locationEnabled != enabled || !enabled) {
            locationEnabled = enabled;
            if (enabled) {
                // A new grant starts a fresh location fix at once.
                startLocation();
            } else {
                if (checkPop) {
                    // The hint popup is anchored top-start with a transparent background and
                    // closes on an outside touch; the system permission request is made right
                    // after it is shown.
                    QuickPopupBuilder builder = QuickPopupBuilder.with(this);
                    builder.contentView(R.layout.layout_popup_map_location_permission);
                    builder.config(new QuickPopupConfig()
                            .backgroundColor(Color.TRANSPARENT)
                            .gravity(Gravity.TOP | Gravity.START)
                            .outSideTouchable(true));
                    locationPopup = builder.show();
                    // 请求权限
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .request(new LocationPermissionCallback(this));
                }
            }
        }
        // Returns the grant just read, even though locationEnabled was only updated when the
        // condition above held.
        return enabled;
    }

    /**
     * 隐藏地图按钮
     */
    public final void hideMapButtons() {
        // Hides all six map controls; nothing in this class shows them again.
        viewBinding.licensePlateLayout.setVisibility(View.GONE);
        viewBinding.poiCamerasCheckbox.setVisibility(View.GONE);
        viewBinding.poiGasCheckbox.setVisibility(View.GONE);
        viewBinding.poiShopsCheckbox.setVisibility(View.GONE);
        viewBinding.mapLayersButton.setVisibility(View.GONE);
        viewBinding.locationButton.setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The activity wins over the parent fragment when both implement the listener.
        if (context instanceof OnBelviNorInteractionListener) {
            belviNorListener = (OnBelviNorInteractionListener) context;
        } else if (getParentFragment() instanceof OnBelviNorInteractionListener) {
            belviNorListener = (OnBelviNorInteractionListener) getParentFragment();
        }
        if (context instanceof OnMapInteractionListener) {
            mapListener = (OnMapInteractionListener) context;
        }
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        // Only the first camera position is stored; later changes during a drag are ignored.
        if (cameraAnchor == null) {
            cameraAnchor = cameraPosition.target;
        }
    }

    /**
     * 地图滑动回调
     */
    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Both listeners hear every finished camera move before the reload checks below can return
        // early.
        if (belviNorListener != null) {
            belviNorListener.onCameraChanged(cameraPosition);
        }

        if (mapListener != null) {
            mapListener.onCameraChanged(cameraPosition);
        }

        boolean isEyeMode = viewBinding.poiCamerasCheckbox.isChecked();
        // Nothing reloads when electronic-eye is off, mapMode is 0 or -1, and custom mode is off.
        if (!isEyeMode && mapMode <= 0 && !customMapMode) return;

        // 与首次记录的相机位置相距足够远时才重新加载
        if (cameraAnchor != null) {
            // Reload thresholds in meters: custom mode 1000, gas mode 5000, anything else 30000;
            // for example, a target 3 km from the anchor reloads in custom mode but not in gas or
            // electronic-eye mode.
            float distance = AMapUtils.calculateLineDistance(cameraAnchor, cameraPosition.target);
            if (customMapMode) {
                if (distance < 1000f) return;
            } else if (mapMode == 2) {
                if (distance < 5000f) return;
            } else {
                if (distance < 30000f) return;
            }
        }

        LatLng pos = cameraPosition.target;
        // Custom and electronic-eye modes both reverse geocode, so mapMode 5 is handled here
        // rather than by its own branch.
        if (customMapMode || isEyeMode) {
            viewModel.regeocode(pos.longitude, pos.latitude);
        } else if (mapMode == 4) {
            viewModel.searchCameraPoi(pos.longitude, pos.latitude);
        } else if (mapMode == 2) {
            viewModel.searchGasStations(pos.longitude, pos.latitude, refuelFilter, chargeFilter, otherGasFilter);
        }
    }

    /**
     * Fragment 创建
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            XLog.w("========>>>> BelviNorFragment: savedInstanceState 不为 null, 表明潜在的异常恢复。！！ 要注意！！！");
        }
        // Registered here and unregistered in onDestroy, so MyPlateEvent reaches the fragment for
        // its whole lifetime, including while it has no view.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // The stored flag is inverted: a default map mode of true means customMapMode is
            // false.
            customMapMode = !getArguments().getBoolean(ARG_IS_DEFAULT_MAP_MODE, true);
            autoLocation = getArguments().getBoolean(ARG_IS_AUTO_LOCATION, true);
            autoInitData = getArguments().getBoolean(ARG_IS_AUTO_INIT_DATA, true);
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so later callbacks cannot reach the host while the
        // fragment is being torn down.
        belviNorListener = null;

        super.onDestroy();

        if (iconCache != null) {
            iconCache.evictAll();
        }
        // Stops and releases the last location client made by startLocation.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Fragment 的视图销毁时释放 Binding 引用，避免内存泄漏。
        // Binding是持有View引用的，而当Fragment的View被销毁后，若对Binding的引用不被释放，则View无法被GC回收，即内存泄漏。
        viewBinding = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding the fragment puts the selected marker back to its normal icon; showing it
            // does not change the icon.
            refreshSelectedMarkerIcon();
        }
    }

    /**
     * MapView Marker 标签选择事件
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Handles markers carrying one of four object types itself and returns true so AMap treats
        // the click as consumed; any other marker goes to belviNorListener.
        if (marker.getObject() != null &&
                (marker.getObject() instanceof PoiBean
                        || marker.getObject() instanceof MotuPoiMarkerResult
                        || marker.getObject() instanceof TrafficCamerasPoiResponse
                        || marker.getObject() instanceof PoiGasMotuAndMapBean)) {

            // 更新信息
            refreshSelectedMarkerIcon();

            // The previous selection is restored above before this marker becomes the new one, so
            // at most one marker shows a selected icon.
            selectedMarker = marker;
            if (marker.getObject() instanceof TrafficCamerasPoiResponse) {
                TrafficCamerasPoiResponse response = (TrafficCamerasPoiResponse) marker.getObject();

                // 同时加载电子眼详情与违章列表
                String memberId = response.getMemberByString();
                BelviNorRepository repository = viewModel.repository;
                // Detail and violation list are requested in parallel on the io scheduler; zip
                // emits once both have returned, passes the pair through the zipper that also
                // carries the member id, and delivers on the main thread.
                Observable detailObservable = repository.poiApi.loadTrafficCameraDetail(memberId)
                        .compose(new ApiResponseTransformer<>(true)).toObservable().subscribeOn(Schedulers.io());
                Observable ticketObservable = repository.poiApi.loadTrafficTicketList(memberId)
                        .compose(new ApiResponseTransformer<>(true)).toObservable().subscribeOn(Schedulers.io());
                TrafficCameraDetailZipper zipper = new TrafficCameraDetailZipper();
                zipper.memberId = memberId;
                Observable.zip(detailObservable, ticketObservable, zipper).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new TrafficCameraDetailObserver(viewModel));

                // 选中状态图标
                MarkerIconBitmapDescriptorCache markerIcons = viewModel.markerIconCache;
                BitmapDescriptor descriptor;
                // New cameras use a cached icon stored under a fixed key and fall back to a
                // drawable; other cameras use their first tab type, first as a cache key, then
                // mapped to a drawable.
                if (response.getNewFlag() == 1) {
                    descriptor = (BitmapDescriptor) markerIcons.urlIconCacheAlt.get(-670238840);
                    if (descriptor == null) {
                        descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_new_selected);
                    }
                } else if (response.getTabType() != null && response.getTabType().length > 0) {
                    int tabType = response.getTabType()[0];
                    descriptor = (BitmapDescriptor) markerIcons.urlIconCacheAlt.get(tabType);
                    if (descriptor == null) {
                        CameraTabType type = CameraTabType.fromValue(response.getTabType()[0]);
                        if (type == CameraTabType.RESTRICTED_ENTRY) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_restricted_entry_selected);
                        } else if (type == CameraTabType.EMERGENCY_LANE) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_emergency_lane_selected);
                        } else if (type == CameraTabType.NON_MOTOR_LANE) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_non_motor_lane_selected);
                        } else if (type == CameraTabType.RED_LIGHT) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_red_light_selected);
                        } else if (type == CameraTabType.SPEEDING) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_speeding_selected);
                        } else if (type == CameraTabType.BUS_LANE) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_bus_lane_selected);
                        } else if (type == CameraTabType.LANE_VIOLATION) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_lane_violation_selected);
                        } else if (type == CameraTabType.REVERSE_DRIVING) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_reverse_driving_selected);
                        } else if (type == CameraTabType.TAIL_NUMBER_RESTRICTION) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_tail_number_restriction_selected);
                        } else if (type == CameraTabType.NO_HELMET) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_no_helmet_selected);
                        } else if (type == CameraTabType.NOISE) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_noise_selected);
                        } else if (type == CameraTabType.ON_SITE_TICKET) {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_on_site_ticket_selected);
                        } else {
                            descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_restricted_entry_selected);
                        }
                    }
                } else {
                    descriptor = viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_unknown_selected);
                }
                marker.setIcon(descriptor);

                UmengHelper.onEvent(requireContext(), "Map_ClickElectronicEyeDetails");
            } else if (marker.getObject() instanceof PoiGasMotuAndMapBean) {

                PoiGasMotuAndMapBean poiGasMotuAndMapBean = (PoiGasMotuAndMapBean) marker.getObject();
                if (poiGasMotuAndMapBean != null) {
                    Boolean refuel = poiGasMotuAndMapBean.isGasStation;
                    Object poi = poiGasMotuAndMapBean.data;
                    if (poi != null) {
                        boolean isAMapPoi = poi instanceof PoiItemV2;
                        // A map-service gas station is shown from its own data: photo URLs that
                        // are not empty become tags and the address is city name plus snippet, set
                        // straight on the detail LiveData with no request.
                        if (isAMapPoi && refuel) {
                            // 高德兴趣点：直接使用本地数据展示详情
                            PoiItemV2 poiItem = (PoiItemV2) poi;
                            ArrayList<String> photoUrls = new ArrayList<>();
                            if (poiItem.getPhotos() != null && !poiItem.getPhotos().isEmpty()) {
                                for (Photo photo : poiItem.getPhotos()) {
                                    if (photo != null && !TextUtils.isEmpty(photo.getUrl())) {
                                        photoUrls.add(photo.getUrl());
                                    }
                                }
                            }
                            MutableLiveData detailLiveData = viewModel.regeocodeLiveData;
                            String title = poiItem.getTitle();
                            String address = poiItem.getCityName() + poiItem.getSnippet();
                            CoordinateEntity coordinate = poiGasMotuAndMapBean.coordinate;
                            GasStationDetailBean bean = new GasStationDetailBean();
                            bean.name = title;
                            bean.address = address;
                            bean.contactName = "";
                            bean.coordinate = coordinate;
                            bean.tags = photoUrls;
                            detailLiveData.setValue(bean);
                        } else if (poi instanceof MotuPoiMarkerResult || isAMapPoi && !refuel) {
                            BelviNorRepository repository = viewModel.repository;
                            String poiId = poiGasMotuAndMapBean.poiId;
                            RequestWrapper.transform(true, repository.poiApi.loadPoiDetail(poiId)).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(viewModel.createObserver(new MapDataConsumer(viewModel, poiGasMotuAndMapBean, 0), false));
                        }
                    }
                }

                // 选中状态图标
                BitmapDescriptor descriptor;
                if (poiGasMotuAndMapBean == null) {
                    descriptor = null;
                } else {
                    Boolean refuel = poiGasMotuAndMapBean.isGasStation;
                    Boolean charge = poiGasMotuAndMapBean.isNewPower;
                    // Map-service POIs always get the unknown icon; otherwise refuel is tested
                    // before charge, so refuel=false with charge=true gives refuel_no, and only
                    // both true gives the combined icon.
                    int iconRes = poiGasMotuAndMapBean.data instanceof PoiItemV2 ? R.drawable.ic_map_marker_vector_gas_unknown_selected
                            : refuel != null && charge != null && refuel.booleanValue() && charge.booleanValue()
                            ? R.drawable.ic_map_marker_vector_gas_refuel_charge_yes_selected
                            : refuel != null
                            ? refuel.booleanValue() ? R.drawable.ic_map_marker_vector_gas_refuel_yes_selected
                            : R.drawable.ic_map_marker_vector_gas_refuel_no_selected
                            : charge != null
                            ? charge.booleanValue() ? R.drawable.ic_map_marker_vector_gas_charge_yes_selected
                            : R.drawable.ic_map_marker_vector_gas_charge_no_selected
                            : R.drawable.ic_map_marker_vector_gas_unknown_selected;
                    descriptor = viewModel.markerIconCache.getIcon(iconRes, true);
                }
                marker.setIcon(descriptor);
            } else if (marker.getObject() instanceof MotuPoiMarkerResult) {
                MotuPoiMarkerResult poiMarkerResult = (MotuPoiMarkerResult) marker.getObject();
                // Shop markers are switched to the selected merchant icon, then the shop detail is
                // loaded by member id.
                marker.setIcon(poiMarkerResult == null
                        ? viewModel.getIconDescriptor(R.drawable.ic_map_marker_poi_unknown_selected)
                        : viewModel.getIconDescriptor(R.drawable.ic_map_marker_merchant_selected));
                if (poiMarkerResult != null) {
                    BelviNorRepository repository = viewModel.repository;
                    String memberId = poiMarkerResult.getMemberByString();
                    RequestWrapper.transform(true, repository.poiApi.loadPoiShopDetail(memberId))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(viewModel.createObserver(new MapDataConsumer(viewModel, poiMarkerResult, 1), false));
                }
            }
            return true;
        }

        // Markers of other types are left to the host; with no host the click is not consumed, so
        // AMap applies its default behavior.
        if (belviNorListener != null) {
            return belviNorListener.onMarkerSelected(marker);
        }
        return false;
    }

    // EventBus：收到车牌更新事件后刷新
    @Subscribe
    public void onMessageEvent(MyPlateEvent event) {
        XLog.i("MapEvent 更新车牌消息来啦!!!!!!!!!!!!!!!!!");
        // Only valid events refresh the plate, through the same path a successful binding dialog
        // uses.
        if (event.valid) {
            plateListener.onBindingSuccess();
        }
    }

    /**
     * 生命周期管理（页面关闭）
     */
    @Override
    public final void onPause() {
        // Leaving the page puts the selected marker back to its normal icon.
        super.onPause();
        // 更新 marker 选择
        refreshSelectedMarkerIcon();
    }

    /**
     * 生命周期管理（页面显示）
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Only with a known grant: the view model is registered for updates and the last location,
        // which may be null, is pushed at once so observers need not wait for a new fix.
        if (locationEnabled) {
            AMapLocationManager manager = AMapLocationManager.getInstance(viewModel.getApplication());
            manager.registerListener(viewModel);
            viewModel.locationLiveData.setValue(manager.getLastLocation());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * 地图初始化
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map comes from the child fragment with id map; if it is absent, no map setup is done
        // and aMap stays null.
        TextureSupportMapFragment mapFragment = (TextureSupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            // 获取AMap对象
            aMap = mapFragment.getMap();
            // The one-shot fix is started before the map listeners are set, so its result can
            // arrive before loading finishes.
            startLocation();

            // 外审批准文号
            viewBinding.approvalNumberText.setText(String.format("%s%s", viewBinding.approvalNumberText.getText(), aMap.getMapContentApprovalNumber()));
            // 添加地图加载监听
            aMap.setOnMapLoadedListener(new BelviNorLoadedListener(0, this));

            // 设置定位监听
            enableMyLocation();
            // This fragment handles camera and marker events; see onCameraChange,
            // onCameraChangeFinish and onMarkerClick.
            aMap.setOnCameraChangeListener(this);
            aMap.setOnMarkerClickListener(this);
        }
    }

    @Override
    public final void loadInitialData() {
        // In custom mode the camera rule search runs once from a successful last location: storing
        // lastSearchLatLng, and setting autoSearchEnabled below, stop later calls from repeating
        // it.
        if (customMapMode) {
            if (!viewModel.autoSearchEnabled) {
                if (viewModel.lastLocation != null && viewModel.lastLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS
                        && viewModel.lastSearchLatLng == null) {
                    viewModel.searchCameraRules(viewModel.lastLocation.getCityCode(), viewModel.lastLocation.getLongitude(), viewModel.lastLocation.getLatitude(), false);
                    viewModel.lastSearchLatLng = new LatLng(viewModel.lastLocation.getLatitude(), viewModel.lastLocation.getLongitude());
                }
            }
        } else {
            // Default mode drops any stored search point, so a later switch to custom mode can
            // search again.
            viewModel.lastSearchLatLng = null;
        }
        viewModel.autoSearchEnabled = customMapMode;

        if (!customMapMode) viewModel.loadCameraTabGroups();

        // 启动时加载数据
        if (!autoInitData) return;

        // 并发检查地图数据版本与城市政策版本，失败时使用默认值
        BelviNorRepository repository = viewModel.repository;
        BelviNorDataHandler dataHandler = BelviNorDataHolder.handler;
        // Stored data and policy versions are sent to the server; an empty string is used when
        // none is stored.
        String dataVersion = dataHandler.mmkv.decodeString("MOTU_DATA_VERSION", "");
        Single belviNorDataVersion = repository.versionApi.getBelviNorDataVersion(dataVersion);
        Integer defaultVersion = 0;
        Single dataVersionSingle = belviNorDataVersion.compose(new ApiResultTransformer<>(false)).subscribeOn(Schedulers.io())
                .map(new MapDataResponseMapper(0));
        Pair emptyDataPair = new Pair<>("", "");
        // Each version request falls back to (0, ("", "")) on error, so a failure in either one
        // does not make the zip fail; the paired result then goes through MotuDataFlatMapper and
        // is observed on the main thread.
        Single dataVersionOrDefault = dataVersionSingle.onErrorReturnItem(new Pair<>(defaultVersion, emptyDataPair));
        String policyVersion = dataHandler.mmkv.decodeString("CITY_POLICY_VERSION", "");
        Single policyVersionSingle = RequestWrapper.transform(false, repository.versionApi.getMotuPolicyCityVersion(policyVersion))
                .subscribeOn(Schedulers.io()).map(new MapDataResponseMapper(1));
        Pair emptyPolicyPair = new Pair<>("", "");
        Single.zip(dataVersionOrDefault, policyVersionSingle.onErrorReturnItem(new Pair<>(defaultVersion, emptyPolicyPair)),
                        (dataResult, policyResult) -> Pair.create(dataResult, policyResult))
                .flatMap(new MotuDataFlatMapper(0, viewModel))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BelviNorSingleObserver(viewModel, 0));
    }

    /**
     * 创建事件监听
     */
    @Override
    public final void initClickListeners() {
        ClickAction.setOnClickListeners(this, viewBinding.locationButton, viewBinding.licensePlateLayout,
                viewBinding.poiCamerasCheckbox, viewBinding.poiGasCheckbox, viewBinding.poiShopsCheckbox, viewBinding.mapLayersButton
        );
    }

    /**
     * 刷新选中 marker 的图标
     */
    @Override
    public final void setMenuVisibility(boolean visible) {
        // Becoming visible again puts the selected marker back to its normal icon.
        super.setMenuVisibility(visible);
        if (visible) {
            refreshSelectedMarkerIcon();
        }
    }

    /**
     * 标签点击事件
     */
    @Override
    public final void onDebouncedClick(View v) {
        // Location button: moves to the user's location and logs an analytics event.
        if (v == viewBinding.locationButton) {
            moveToMyLocation();
            UmengHelper.onEvent(requireContext(), "MAP_ClickLocation");
        } else if (v == viewBinding.poiShopsCheckbox) {
            // Shops mode: the checkbox is toggled by hand, old markers are cleared, and when it
            // turns on, the search runs at the camera target even if permission is still being
            // requested.
            viewBinding.poiShopsCheckbox.toggle();
            // 清除现有的地址标记
            clearPoiMarkers();

            if (viewBinding.poiShopsCheckbox.isChecked()) {
                mapMode = 4;
                if (!locationEnabled) {
                    checkLocationPermission(true);
                }
                LatLng cameraTarget = aMap.getCameraPosition().target;
                viewModel.searchCameraPoi(cameraTarget.longitude, cameraTarget.latitude);

                viewBinding.poiCamerasCheckbox.setChecked(false); // 取消电子眼选择
                viewBinding.poiGasCheckbox.setChecked(false);
            } else {
                mapMode = -1;
            }

            UmengHelper.onEvent(requireContext(), "MAP_ClickSeller");
        } else if (v == viewBinding.poiGasCheckbox) {
            viewBinding.poiGasCheckbox.toggle();
            // 清除现有加油站标记
            clearPoiMarkers();
            // Set to gas mode before the checkbox state is read; an unchecked box resets it to -1
            // below.
            mapMode = 2;
            viewBinding.poiCamerasCheckbox.setChecked(false);
            viewBinding.poiShopsCheckbox.setChecked(false);
            if (!locationEnabled) {
                checkLocationPermission(true);
            }
            // The gas filter sheet starts from the current tri-state filters; the result is
            // applied by the dismiss listener, which gets the same binding.
            if (viewBinding.poiGasCheckbox.isChecked()) {
                // 自定义内容
                DialogMapGasTabsContentBinding binding = DialogMapGasTabsContentBinding.inflate(getLayoutInflater());
                CommonResBottomSheetDialogFragment.newInstanceWithDismissListener(
                                (android.view.ViewGroup) binding.getRoot(),
                                "加油站显示",
                                new GasTabsDismissListener(this, binding))
                        .show(getChildFragmentManager(), "BelviNorLayersGasTabsDialogFragment");

                // 设置初始状态
                binding.checkedGasYes.setChecked(refuelFilter != null && refuelFilter);
                binding.checkedGasNo.setChecked(refuelFilter != null && !refuelFilter);
                binding.checkedChargeYes.setChecked(chargeFilter != null && chargeFilter);
                binding.checkedChargeNo.setChecked(chargeFilter != null && !chargeFilter);
                binding.checkedGasUnknown.setChecked(otherGasFilter != null && otherGasFilter);

                // 设置点击监听器
                binding.checkedGasYes.setOnClickListener(new CheckedTextToggleListener(binding, 0));
                binding.checkedGasNo.setOnClickListener(new CheckedTextToggleListener(binding, 1));
                // The unknown filter box gets EmptyClickListener, unlike the four yes and no
                // boxes, which toggle through CheckedTextToggleListener.
                binding.checkedGasUnknown.setOnClickListener(new EmptyClickListener(0));
                binding.checkedChargeYes.setOnClickListener(new CheckedTextToggleListener(binding, 2));
                binding.checkedChargeNo.setOnClickListener(new CheckedTextToggleListener(binding, 3));
            } else {
                mapMode = -1;
            }

            UmengHelper.onEvent(requireContext(), "GAS_Station_click");

        } else if (v == viewBinding.poiCamerasCheckbox) {
            // Camera checkbox clicks go through the permission gate in toggleElectronicEye.
            toggleElectronicEye();
        } else if (v == viewBinding.licensePlateLayout) {
            showPlateDialog();
        } else if (v == viewBinding.mapLayersButton) {
            // 自定义内容视图
            DialogMapLayersContentBinding bindingContent = DialogMapLayersContentBinding.inflate(getLayoutInflater());
            // The layers sheet marks the current mapType (0, 1 or 2) with a red outline; values
            // outside that range mark none.
            CommonResBottomSheetDialogFragment
                    // 仅内容
                    .newInstanceWithView(bindingContent.getRoot(), "图层显示")
                    .show(getChildFragmentManager(), "BelviNorLayersDialogFragment");

            // 设置当前选中的图层状态
            if (mapType == 0) {
                bindingContent.imgLayersMotu.setImageResource(R.drawable.res_bg_rounded_stroke_red);
            } else if (mapType == 1) {
                bindingContent.imgLayersStandard.setImageResource(R.drawable.res_bg_rounded_stroke_red);
            } else if (mapType == 2) {
                bindingContent.imgLayersSatellite.setImageResource(R.drawable.res_bg_rounded_stroke_red);
            }
            // Each layer option gets its own listener holding this fragment and the sheet binding.
            bindingContent.layoutLayersStandard.setOnClickListener(new MapLayersClickListener(this, bindingContent));
            bindingContent.layoutLayersSatellite.setOnClickListener(new SatelliteLayerClickListener(this, bindingContent));
            bindingContent.layoutLayersMotu.setOnClickListener(new NormalLayerClickListener(this, bindingContent));
            UmengHelper.onEvent(requireContext(), "Map_CheckMapType");
        }
    }
}
