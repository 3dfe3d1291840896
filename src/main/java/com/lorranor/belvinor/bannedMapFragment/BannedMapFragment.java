/*
 * Map screen that draws no-entry zones for the user's saved license plate, shows point-of-interest
 * and traffic-camera layers around the map center, and tracks location permission. Plate data
 * flows from the user store through refreshPlateInfo into polygon and polyline overlays, and this
 * reruns whenever the stored plate entry changes. Layer buttons go through toggleLayer, which
 * fetches cameras through the view model's repository (markers are drawn from the trafficCameras
 * LiveData) or other POIs through PoiService and PoiSearchCallback, and refetches after the map
 * moves 50 km or more. Permission state lives in locationGranted, is reported to an optional
 * MapStateListener host and gates initMyLocation. The fragment forwards its lifecycle calls to the
 * TextureMapView.
 */
package com.lorranor.belvinor.bannedMapFragment;

import analytics.EventReporter;
import api.PoiService;
import bannedmap.MapLoadedListener;
import bannedmap.BelviNorRepository;
import bannedmap.MyLocationChangeListener;
import bannedmap.PoiSearchCallback;
import bannedmap.TrafficCamerasObserver;
import database.NoEntryRepository;
import network.ApiClient;
import overlay.MapOverlayUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.amap.api.col._3nl.h5;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.NaviLatLng;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lorranor.api.poi.response.TrafficCameraDetailResponse;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.db.belvinor.model.CityLicensePlateModel;
import com.lorranor.db.belvinor.model.NoEntryModel;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentBannedMapBinding;
import com.lorranor.belvinor.home.HomeMainActivity;
import com.lorranor.belvinor.license_plate.LicensePlateNumberDialogFragment;
import com.lorranor.belvinor.me.ReportActivity;
import com.lorranor.belvinor.poi.entity.PoiBean;
import com.lorranor.belvinor.policy.PolicyActivity;
import com.lorranor.belvinor.user.LoginActivity;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.QuickPopupConfig;
import razerdp.basepopup.o_2;
import razerdp.widget.QuickPopup;

import w3.h_2;
import w3.v_2;

public class BannedMapFragment extends BaseMvvmFragment<FragmentBannedMapBinding, BelviNorViewModel, HomeMainActivity>
        implements MotuPoiInfoPopup.PoiActionListener, AMap.OnCameraChangeListener {


    public TextureMapView mapView;
    public AMap aMap;
    /**
     * Last known device location; onClick only moves the camera to it when both latitude and
     * longitude are non-zero.
     */
    public Location currentLocation;
    public PoiService trafficApi;
    /**
     * Marker currently highlighted; refreshSelectedMarkerIcon restores its default icon based on
     * the object attached to it.
     */
    public Marker selectedMarker;
    public MotuPoiInfoPopup poiInfoPopup;
    public UserLicensePlateInfo userPlateInfo;
    /**
     * Set in onAttach only when the host context implements MapStateListener and cleared in
     * onDestroy, so every use checks for null.
     */
    public MapStateListener mapStateListener;
    /**
     * Center around which the current layer data was fetched; set once by onCameraChange and
     * afterwards moved only by onCameraChangeFinish after a jump of 50 km or more.
     */
    public LatLng lastCameraCenter;
    /**
     * Active layer code (1 accident, 2 gas, 4 shop, 5 camera, 6 no-gas); 0 before any choice and
     * -1 after a layer is toggled off, and both of these mean no layer.
     */
    public int selectedLayerType;
    /**
     * Button highlighted for the active layer; it is reset to transparent when another layer is
     * chosen or this one is toggled off.
     */
    public View selectedLayerView;
    /**
     * Kept so PermissionDismissListener can close the guide popup when the permission dialog goes
     * away.
     */
    public QuickPopup permissionPopup;

    public boolean isFirstLoad = true;
    public boolean isLocationReady = false;
    /**
     * City record for the plate; null selects national data, and when the user has no city ID it
     * keeps whatever an earlier refresh loaded.
     */
    public CityLicensePlateModel cityPlateModel = null;
    /**
     * Overlays drawn by refreshPlateInfo, kept so showForbiddenOverlays can make them visible;
     * emptied together with the map on every refresh.
     */
    public final ArrayList<Polygon> polygonOverlays = new ArrayList<>();
    public final ArrayList<Polyline> polylineOverlays = new ArrayList<>();
    /**
     * Camera markers from the trafficCameras LiveData; all are removed and replaced on each
     * update, and removed when the camera layer is toggled off.
     */
    public final ArrayList<Marker> cameraMarkers = new ArrayList<>();
    public boolean locationGranted = false;

    /**
     * Redraws the plate badge and overlays only when the user store writes the entry keyed by the
     * UserLicensePlateInfo class name; other keys are ignored. Registered in
     * registerPreferenceListener and unregistered in onDestroyView.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            (sharedPreferences, key) -> {
                if (UserLicensePlateInfo.class.getName().equals(key)) {
                    refreshPlateInfo();
                }
            };

    @Override
    public final void registerPreferenceListener() {
        SharedPreferences sharedPref = viewModel.getUserStore().getPreferences();
        sharedPref.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    public interface MapStateListener {
        void onNaviTargetChanged(String iconPath, NaviLatLng targetLocation);
        void onLocationPermissionChanged(boolean isGranted);
        void onPlateInfoUpdated();
        void onLocationChanged(Location location);
    }


    public BannedMapFragment() {

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that don't implement the interface leave mapStateListener null, and callers check
        // for that.
        if (context instanceof MapStateListener) {
            mapStateListener = (MapStateListener) context;
        }
    }


    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        // Only the first camera position seeds the fetch center; later moves are judged in
        // onCameraChangeFinish.
        if (lastCameraCenter == null) {
            lastCameraCenter = cameraPosition.target;
        }
    }

    /**
     * Zero, used as the loop start in refreshPlateInfo and as the IsArea value that means
     * polyline.
     */
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Refetches only after the center drifts at least 50,000 m from the last fetch center: a
        // 60 km pan reloads and resets the center, while a 30 km pan leaves both unchanged.
        // Passing a null view makes toggleLayer re-request the same layer without toggling it off
        // or changing the button highlight.
        if (AMapUtils.calculateLineDistance(lastCameraCenter, cameraPosition.target) >= 50000.f) {
            lastCameraCenter = cameraPosition.target;
            // 重新获取数据
            if (selectedLayerType > 0) {
                toggleLayer(selectedLayerType, null);
            }
        }
    }

    /**
     * Rebuilds the plate badge and the no-entry overlays from the stored plate info; it does
     * nothing until the map exists.
     */
    public final void refreshPlateInfo() {
        if (aMap == null) {
            return;
        }
        // The map's overlays are cleared here, so the overlay lists are emptied as well to stay in
        // step with the map.
        aMap.clear(true);
        polygonOverlays.clear();
        polylineOverlays.clear();
        userPlateInfo = viewModel.getUserStore().getLicensePlateInfo();
        if (userPlateInfo != null) {
            // plateColor 2 gets the blue badge with white text; any other value gets yellow with
            // black text. Without plate info the earlier colors stay.
            if (userPlateInfo.plateColor != 2) {
                viewBinding.layoutLicensePlate.setBackgroundResource(R.drawable.bg_license_plate_number_yellow);
                viewBinding.tvPlateProvince.setTextColor(getResources().getColor(R.color.txt_color_black));
                viewBinding.tvPlateNumber.setTextColor(getResources().getColor(R.color.txt_color_black));
            } else {
                viewBinding.layoutLicensePlate.setBackgroundResource(R.drawable.bg_license_plate_number_blue);
                viewBinding.tvPlateProvince.setTextColor(getResources().getColor(R.color.txt_color_white));
                viewBinding.tvPlateNumber.setTextColor(getResources().getColor(R.color.txt_color_white));
            }
        }
        // The first two characters form the province part; a missing plate or one shorter than two
        // characters shows a placeholder instead.
        viewBinding.tvPlateProvince.setText(userPlateInfo == null
                || TextUtils.isEmpty(userPlateInfo.numberPlate)
                || userPlateInfo.numberPlate.length() < 2 ? "未知" : 
                userPlateInfo.numberPlate.substring(0, 2));
        // The part after the first two characters is masked or padded. A 5-character rest such as
        // 12345 becomes 1***5. A shorter rest is padded with # up to six characters, so 123 runs i
        // = 0..2 and becomes 123###. A rest of six or more characters is shown unchanged.
        if (userPlateInfo == null
                || TextUtils.isEmpty(userPlateInfo.numberPlate)
                || userPlateInfo.numberPlate.length() <= 2) {
            viewBinding.tvPlateNumber.setText("#####");
        } else {
            final StringBuilder numberPlate = new StringBuilder(
                    userPlateInfo.numberPlate.substring(2));
            if (numberPlate.length() == 5) {
                numberPlate.replace(1, 4, "***");
            } else {
                for (int i = DEFAULT_VALUE; i <= 5 - numberPlate.length(); i++) {
                    numberPlate.append("#");
                }
            }
            viewBinding.tvPlateNumber.setText(numberPlate);
        }
        // Without a city ID only a notice is raised, and cityPlateModel keeps its earlier value.
        if (userPlateInfo == null
                || TextUtils.isEmpty(userPlateInfo.cityLicensePlateID)) {
            h5.Y("用户数据不完整...请尽快设置车牌信息,以便为您跟准确的提供禁行数据信息");
        } else {
            cityPlateModel = NoEntryRepository.Holder.INSTANCE.getCityLicensePlate(requireContext(), userPlateInfo.cityLicensePlateID);
        }
        List<NoEntryModel> datas;
        // No city record means the national list; otherwise the list is filtered by plate color,
        // city code and a keyword built from provinceCode and code.
        if (cityPlateModel == null) {
            // 显示全国的禁行数据
            datas = NoEntryRepository.Holder.INSTANCE.getNationalNoEntries(requireContext());
        } else {
            // 按车牌所属城市显示禁行数据
            String codeKeyword = cityPlateModel.provinceCode + cityPlateModel.code;
            datas = NoEntryRepository.Holder.INSTANCE.getNoEntries(requireContext(),
                    userPlateInfo.plateColor,
                    cityPlateModel.cityCode,
                    codeKeyword
            );
        }
        // Each record's coordinates become a LatLng array; IsArea 1 draws a polygon and 0 a
        // polyline, while other values or empty coordinate arrays draw nothing.
        if (datas != null && datas.size() > 0) {
            for (NoEntryModel data : datas) {
                if (data.Coordinate != null && data.Coordinate.length > 0) {
                    final LatLng[] latLngs = new LatLng[data.Coordinate.length];
                    for (int j = 0; j < data.Coordinate.length; j++) {
                        latLngs[j] = new LatLng(data.Coordinate[j].getLatitude(),
                                data.Coordinate[j].getLongitude());
                    }
                    if (1 == data.IsArea) {
                        polygonOverlays.add(MapOverlayUtils.addPolygon(aMap, latLngs));
                    }
                    if (DEFAULT_VALUE == data.IsArea) {
                        polylineOverlays.add(MapOverlayUtils.addPolyline(aMap, latLngs));
                    }
                }
            }
        }
        // 更新地图界面
        if (mapStateListener != null) {
            // The host is told only after all overlays are drawn.
            mapStateListener.onPlateInfoUpdated();
        }
    }



    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = viewBinding.mapView;
        // TextureMapView needs onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        // Only the first view creation fetches aMap and appends the map content approval number to
        // the label's existing text.
        if (aMap == null) {
            aMap = mapView.getMap();
            viewBinding.tvApprovalNumber.setText(String.format("%s%s",viewBinding.tvApprovalNumber.getText(),aMap.getMapContentApprovalNumber()));
        }
        // Location display is started before the camera listener is attached.
        aMap.setOnMapLoadedListener(new MapLoadedListener(this));
        initMyLocation();
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    public final void bindClickListeners() {
        setClickListener(this, viewBinding.btnLocation);
        setClickListener(this, viewBinding.btnPolicy);
        setClickListener(this, viewBinding.btnLayer);
        setClickListener(this, viewBinding.btnShop);
        setClickListener(this, viewBinding.btnGasStation);
        setClickListener(this, viewBinding.btnNoGasStation);
        setClickListener(this, viewBinding.btnCamera);
        setClickListener(this, viewBinding.btnAccident);
        setClickListener(this, viewBinding.btnCloseLayer);
        setClickListener(this, viewBinding.btnUpload);
        setClickListener(this, viewBinding.layoutLicensePlate);
    }

    @Override
    public final void observeViewModel() {
        // 交通管制摄像头
        viewModel.trafficCameras.observe(this, trafficCamerasPoiResponses -> {
            // 清除上一次显示的摄像头覆盖物
            for (Marker cameraMarker : cameraMarkers) {
                cameraMarker.remove();
            }
            cameraMarkers.clear();
            if (trafficCamerasPoiResponses != null && trafficCamerasPoiResponses.size() > 0) {
                for (TrafficCamerasPoiResponse tc : trafficCamerasPoiResponses) {
                    final LatLng cameraLatLng = new LatLng(tc.getCoordinate().getLatitude(),
                            tc.getCoordinate().getLongitude());
                    final MarkerOptions options = new MarkerOptions();
                    options.position(cameraLatLng);
                    options.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.mark_camera))
                    );
                    // 开始添加覆盖物
                    final Marker camera = aMap.addMarker(options);
                    // Attaching the response lets refreshSelectedMarkerIcon recognise a camera
                    // marker by its type.
                    camera.setObject(tc);
                    camera.setClickable(true);
                    cameraMarkers.add(camera);
                }
            }
        });
        // 交通摄像头详情
        viewModel.cameraDetail.observe(this, new Observer<TrafficCameraDetailResponse>() {
            @Override
            public void onChanged(TrafficCameraDetailResponse tcrd) {
                // Each detail opens a new bottom sheet that gets the detail parcel under
                // ARG_PARAM_TRAFFIC_CAMERA_DETAIL and a TrafficCameraListener.
                TrafficCameraInfoBottomSheetDialogFragment bsdf = new TrafficCameraInfoBottomSheetDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARG_PARAM_TRAFFIC_CAMERA_DETAIL", tcrd);
                bsdf.setArguments(bundle);
                bsdf.listener = new TrafficCameraListener(this);
                bsdf.show(getChildFragmentManager(), TrafficCameraInfoBottomSheetDialogFragment.class.getSimpleName());
            }
        });
    }

    @Override
    public final void onClick(View v) {

        // Without permission the guide is requested, but the rest still runs: a fix with non-zero
        // coordinates centers the camera, and otherwise location display is restarted.
        if (v == viewBinding.btnLocation) {
            if (!locationGranted) {
                checkLocationPermission(true);
            }
            if (currentLocation != null && currentLocation.getLatitude() != 0d && currentLocation.getLongitude() != 0d) {
                aMap.moveCamera(CameraUpdateFactory.newLatLng(
                        new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())
                ));
            } else {
                if (currentLocation == null || currentLocation.getLatitude() == 0d && currentLocation.getLongitude() == 0d) {
                    initMyLocation();
                }
            }
        } else if (
                v == viewBinding.btnPolicy
        ) {
            EventReporter.onEvent(requireContext(), "RestrictionPolicy_City_Map");
            Intent intent = new Intent(getContext(), PolicyActivity.class);
            startActivity(intent);
        } else if (
                v == viewBinding.btnLayer
        ) {
            // Opening the layer panel hides its button; btnCloseLayer reverses this.
            viewBinding.btnLayer.setVisibility(View.GONE);
            viewBinding.layoutLayer.setVisibility(View.VISIBLE);
        } else if (
                v == viewBinding.btnShop
        ) {
            // 显示商家
            toggleLayer(4, v);
        } else if (
                v == viewBinding.btnGasStation
        ) {
            // 显示加油站POI
            toggleLayer(2, v);
            // Gas, no-gas and camera taps are reported after toggling; shop and accident taps
            // report nothing.
            EventReporter.onEvent(requireContext(), "GAS_Station_click");
        } else if (
                v == viewBinding.btnNoGasStation
        ) {
            // 显示无油加油站
            toggleLayer(6, v);
            EventReporter.onEvent(requireContext(), "No_GAS_Station_click");
        } else if (
                v == viewBinding.btnCamera
        ) {
            // 移动摄像头
            toggleLayer(5, v);
            EventReporter.onEvent(requireContext(), "Electronic_eye_click");
        } else if (
                v == viewBinding.btnUpload
        ) {
            // 上传功能
            if (!TextUtils.isEmpty(viewModel.getUserStore().getToken())) {
                // A non-empty token counts as logged in. Reporting then also needs location
                // permission, and without it only the permission prompt appears. With no token the
                // login screen opens instead.
                if (!locationGranted) {
                    checkLocationPermission(true);
                } else {
                    startActivity(new Intent(getActivity(), ReportActivity.class));
                }

            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
            // Reported whichever branch ran.
            EventReporter.onEvent(requireContext(), "Upload_click");
        } else if (
                v == viewBinding.btnAccident
        ) {
            // 显示事故点
            toggleLayer(1, v);
        } else if (
                v == viewBinding.btnCloseLayer
        ) {
            viewBinding.btnLayer.setVisibility(View.VISIBLE);
            viewBinding.layoutLayer.setVisibility(View.GONE);
        } else if (
                v == viewBinding.layoutLicensePlate
        ) {
            // 点击号牌
            final LicensePlateNumberDialogFragment dialogBottom = new LicensePlateNumberDialogFragment();
            // Shown with the child fragment manager, so the dialog is tied to this fragment.
            dialogBottom.show(getChildFragmentManager(), "Map_LicensePlateNumberDialogFragment");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener is unregistered before the binding is dropped, because refreshPlateInfo
        // writes through viewBinding.
        SharedPreferences sharedPref = viewModel.getUserStore().getPreferences();
        sharedPref.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        viewBinding = null;
    }

    /**
     * 检查定位权限，未授权时弹窗引导用户
     */
    public final void checkLocationPermission(boolean isCheck) {
        // 检查权限
        boolean isGranted = XXPermissions.isGranted(requireActivity(),
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION);

        // The host hears the current permission state on every call, even when nothing else
        // changes.
        if (mapStateListener != null) {
            mapStateListener.onLocationPermissionChanged(isGranted);
        }

        // Granted before and still granted means location is already running, so nothing is
        // redone; any other case updates the flag first.
        if (locationGranted == isGranted && isGranted) {
            return;
        }
        locationGranted = isGranted;
        if (isGranted) {
            // A newly granted permission starts location display; a denial shows UI only when
            // isCheck is true.
            initMyLocation();
        } else if (isCheck) {
            // Builds the guide popup anchored top-start with a transparent background and outside
            // touches allowed. The QuickPopup constructor is chosen by whether the host is a
            // Context, Fragment or Dialog, and any other host throws.
            o_2 popupBuilder = new o_2(this);
            popupBuilder.a.contentViewLayoutid(R.layout.layout_popup_map_location_permission);
            popupBuilder.a(new QuickPopupConfig().backgroundColor(Color.TRANSPARENT)
                    .gravity(Gravity.TOP | Gravity.START).outSideTouchable(true));
            Object host = popupBuilder.b;
            QuickPopup popup;
            if (host instanceof Context) {
                popup = new QuickPopup((Context) popupBuilder.b, popupBuilder);
            } else if (host instanceof Fragment) {
                popup = new QuickPopup((Fragment) popupBuilder.b, popupBuilder);
            } else {
                if (!(host instanceof Dialog)) {
                    throw new NullPointerException(u4.e_2.b(razerdp.library.R.string.basepopup_host_destroyed));
                }
                popup = new QuickPopup((Dialog) popupBuilder.b, popupBuilder);
            }
            popup.p(null);
            permissionPopup = popup;

            // The system permission request runs while the popup is shown, and
            // LocationPermissionCallback handles its result.
            final LocationPermissionCallback permissionCallback = new LocationPermissionCallback(this);
            XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION).request(permissionCallback);
        }
    }

    /**
     * Safe to call repeatedly, since each call replaces the location style and the location
     * listener.
     */
    public final void initMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // Fixes arrive every 2000 ms. The no-center type rotates the dot with the heading without
        // moving the camera, so fixes don't undo the user's panning.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 启动显示定位蓝点
        // 监听定位
        aMap.setOnMyLocationChangeListener(new MyLocationChangeListener(this));
    }

    /**
     * 使已选中的marker恢复到默认样式
     */
    public final void refreshSelectedMarkerIcon() {
        // A camera response gets the camera icon again. Any other attached object is cast to
        // PoiBean, and its old icon bitmap is recycled before the type-specific icon is set. Types
        // other than 1, 2, 4, 5 and 6 get no new icon.
        if (selectedMarker != null && selectedMarker.getObject() != null) {
            if (selectedMarker.getObject() instanceof TrafficCamerasPoiResponse) {
                selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.mark_camera))
                );
            } else {
                PoiBean poiBean = (PoiBean) selectedMarker.getObject();
                selectedMarker.getOptions().getIcon().recycle();
                switch (poiBean.type) {
                    case 1:
                        selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.mark_accident))
                        );
                        break;
                    case 2:
                        selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.mark_gas))
                        );
                        break;
                    case 4:
                        // 商家
                        selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.mark_shop))
                        );
                        break;
                    case 5:
                        // 摄像头
                        selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.mark_camera))
                        );
                        break;
                    case 6:
                        selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.mark_no_gas))
                        );
                        break;
                }

            }
        }
    }

    public final void dismissPopupAndRefreshIcon() {
        // Runs on pause, when the fragment is hidden and when it becomes visible, so neither the
        // POI popup nor a highlighted icon stays across those changes.
        if (poiInfoPopup != null && poiInfoPopup.j()) {
            poiInfoPopup.g(true);
        }
        refreshSelectedMarkerIcon();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * 点击限行区域
     */
    public final void showForbiddenOverlays() {
        // Reveals every stored no-entry overlay, skipping null entries, and hides the plate badge
        // and the banned tip; nothing is refetched here.
        EventReporter.onEvent(getContext(), "AvoidRoutePlan_ClickForbidden");
        // 已经获取到了限行区域信息，显示即可
        if (polygonOverlays.size() > 0) {
            for (Polygon p : polygonOverlays) {
                if (p != null) {
                    p.setVisible(true);
                }
            }
        }
        if (polylineOverlays.size() > 0) {
            for (Polyline p : polylineOverlays) {
                if (p != null) {
                    p.setVisible(true);
                }
            }
        }
        viewBinding.layoutLicensePlate.setVisibility(View.GONE);
        viewBinding.layoutBannedTip.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // TextureMapView needs the fragment's lifecycle calls forwarded to keep rendering in step.
        mapView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
        // 消除已显示的弹窗
        dismissPopupAndRefreshIcon();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state is saved into the same bundle that later reaches mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        // Dropped before teardown so this fragment no longer holds the host activity.
        mapStateListener = null;
        super.onDestroy();
        mapView.onDestroy();
    }


    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Becoming visible also closes any open popup and resets the selected marker.
        if (menuVisible) {
            dismissPopupAndRefreshIcon();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dismissPopupAndRefreshIcon();
        }
    }

    /**
     * Tapping the active layer's button again (non-null view) turns the layer off; any other call
     * makes layerType active and fetches it around lastCameraCenter. A null view, as sent from
     * onCameraChangeFinish, always refetches. Example: gas (2) then gas again clears the layer,
     * while gas then shop fetches type 4 and unhighlights the gas button.
     */
    public final void toggleLayer(int layerType, View view) {
        if (selectedLayerType == layerType && view != null) {
            // 清除摄像头覆盖物
            for (Marker cameraMarker : cameraMarkers) {
                // Only camera markers are removed in this branch.
                cameraMarker.remove();
            }
            cameraMarkers.clear();
            selectedLayerType = -1;
            selectedLayerView = null;
            view.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            // Without permission the guide is shown, but the layer is still selected and fetched.
            if (!locationGranted) {
                // 未获取到定位权限弹窗引导用户
                checkLocationPermission(true);
            }
            selectedLayerType = layerType;
            // No fetch happens until the first camera change has set the center.
            if (lastCameraCenter != null) {
                // 移动摄像头
                if (layerType == 5) {
                    // Cameras come from the repository's traffic service, using the token and the
                    // center. The search is subscribed on the scheduler held in ioScheduler and
                    // observed on mainScheduler. TrafficCamerasObserver gets the results together
                    // with the view model.
                    BelviNorViewModel viewModel = this.viewModel;
                    double longitude = lastCameraCenter.longitude;
                    double latitude = lastCameraCenter.latitude;
                    BelviNorRepository repository = (BelviNorRepository) viewModel.repository;
                    String token = viewModel.getUserStore().getToken();
                    h_2 source = repository.trafficService.searchTrafficCameras(token, longitude, latitude);
                    io.reactivex.rxjava3.internal.schedulers.c_2 ioScheduler = Schedulers.b;
                    Objects.requireNonNull(ioScheduler, "scheduler is null");
                    MaybeSubscribeOn subscribeOn = new MaybeSubscribeOn<>(source, ioScheduler);
                    v_2 mainScheduler = v3.b_2.a;
                    if (mainScheduler == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    new MaybeObserveOn<>(subscribeOn, mainScheduler).b(new TrafficCamerasObserver(viewModel));
                } else {
                    // 其他类型
                    if (trafficApi == null) {
                        // PoiService is created on first use and then reused.
                        trafficApi = ApiClient.getInstance().getPoiService();
                    }
                    // Other layers pass the token, the type and the center to searchPoi;
                    // PoiSearchCallback receives the fragment and layerType.
                    trafficApi.searchPoi(
                            viewModel.getUserStore().getToken(),
                            selectedLayerType,
                            lastCameraCenter.longitude,
                            lastCameraCenter.latitude
                    ).enqueue(new PoiSearchCallback(this, layerType));
                }
            }
            if (view != null) {
                // The camera button uses a drawable highlight and the others a solid #E6E6E6
                // background; the previously highlighted button is then reset.
                if (selectedLayerType == 5) {
                    view.setBackgroundResource(R.drawable.bg_map_layer_top_selected);
                } else {
                    view.setBackgroundColor(Color.parseColor("#E6E6E6"));
                }
                // 清除之前选中的状态
                if (selectedLayerView != null) {
                    selectedLayerView.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                selectedLayerView = view;
            }
        }
    }

}
