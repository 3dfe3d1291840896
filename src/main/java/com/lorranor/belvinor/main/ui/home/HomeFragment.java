/*
 * Runs the home map screen: a map child fragment, a detail panel for a searched place, and a
 * route-planning panel with a bottom sheet listing candidate routes. A route is planned in one of
 * two ways, chosen by switchNaviDefaultAndMotu. The normal way gives start, end and way points to
 * the AMapNavi engine, whose results reach naviListener. The smart way asks HomeViewModel to plan
 * and avoid, and is only open to signed-in users with VIP status or a free-trial allowance. Map
 * long-presses, marker drags, start/end swaps and route-preference changes each re-enter
 * calculateNormalRoute or planRoute, depending on the switch. Shared state lives in fields: the
 * two panels, poiMarker, the route overlays and the way-point markers; clearRoute,
 * onCloseRequested and handleBackPressed tear it down.
 */
package com.lorranor.belvinor.main.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Transformations;

import com.amap.api.col._3nsl.h2;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.DrivePathV2;
import com.amap.api.services.route.RouteSearchV2;
import com.elvishew.xlog.XLog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorranor.api.collect.body.AddCollectPointBody;
import com.lorranor.api.poi.body.PathAreaBody;
import com.lorranor.api.poi.body.PathAvoidBody;
import com.lorranor.api.poi.entity.PolylineEntity;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.databinding.DialogConfirmBinding;
import com.lorranor.belvinor.databinding.DialogHomeCustomerServiceBinding;
import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.main.entity.NaviPathInfoEntity;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.map.overlay.MotuRouteOverlayV2;
import com.lorranor.belvinor.map.overlay.RouteOverlay;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.belviNor.support.SupportCityListActivity;
import com.lorranor.belvinor.navi.MotuNaviActivity;
import com.lorranor.belvinor.navi.NormalNaviActivity;
import com.lorranor.belvinor.navi.SettingHobbyDialog;
import com.lorranor.belvinor.navi.data.MotuNaviRouteBinder;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.lorranor.belvinor.user.entity.UserLicensePlateInfo;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.belvinor.utils.PixelUtil;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.home.callbacks.CollectResultObserver;
import app.home.callbacks.CollectRouteFunction;
import app.home.callbacks.ConfirmListener;
import app.home.callbacks.DisclaimerObserver;
import app.home.callbacks.GeocodeResultListener;
import app.home.callbacks.HighWaySwitchListener;
import app.home.callbacks.HomeBottomSheetCallback;
import app.home.callbacks.HomeHobbyListener;
import app.home.callbacks.IntelligentPlanSwitchListener;
import app.home.callbacks.ItemClickListener;
import app.home.callbacks.MarkerDeleteCallback;
import app.home.callbacks.RestrictionSwitchListener;
import app.home.callbacks.ReverseGeocodeCallable;
import app.home.callbacks.ReverseGeocodeCallableCopy;
import app.home.callbacks.RouteCalcListener;
import app.home.callbacks.RoutePlanFlatMapper;
import app.home.callbacks.RouteStateObserver;
import app.home.callbacks.SearchStateObserver;
import app.home.callbacks.ViaductSwitchListener;
import app.home.callbacks.ViewModelObserver;
import app.home.callbacks.ViewModelResultConsumer;
import app.home.callbacks.WeChatClickListener;
import app.home.callbacks.CaptureSwitchListener;
import functions.InAppMessageListener;
import app.ui.action.SheetDismissClickListener;
import results.NaviResultCallback;
import app.db.UserDataHolder;

/**
 * Also acts as the map's click, long-click, marker-drag and info-window handler, and as the
 * listener for its child fragments, so map events and child panel events all funnel into the
 * methods below.
 */
public class HomeFragment extends BaseMvvmFragment<FragmentHomeBinding, HomeViewModel> 
        implements BelviNorFragment.OnBelviNorInteractionListener, MapPoiInfoFragment.OnPoiInfoInteractionListener, 
        MapNaviParamsFragment.OnMapNaviParamsInteractionListener,
        AMap.OnMapClickListener, AMap.OnMapLongClickListener,
        AMap.OnMarkerDragListener, AMap.InfoWindowAdapter {

    /**
     * Set by onLocationPermissionChanged; onResume uses it to decide whether to register for
     * location, and the search click uses it to decide between a permission prompt and opening
     * search.
     */
    public boolean locationEnabled = false;
    /**
     * Looked up in initView from the layout; onMapClick, onMapLongClick and onMarkerDragStart call
     * it without a null check, so those callbacks expect initView to have found it.
     */
    public BelviNorFragment belviNorFragment;
    /**
     * Assigned in onAttach only when the host context implements the interface, so every use is
     * null-checked.
     */
    public OnHomeInteractionListener interactionListener;
    /**
     * Registered in onCreate with NaviResultCallback; both navigation launches in startNavi fall
     * back to a plain startActivity when it is null.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Non-null exactly while the route-planning panel exists: created in showNaviParams and
     * removed and nulled in onCloseRequested; every planning method returns early without it.
     */
    public MapNaviParamsFragment naviParamsFragment;
    /**
     * The place-detail panel; created in showPoiInfo and removed by handleBackPressed or the
     * close-reset click.
     */
    public MapPoiInfoFragment poiInfoFragment;
    /**
     * Taken from the map child fragment in initView; fitRouteBounds, showPoiInfo and
     * focusPoiMarker use it directly.
     */
    public AMap aMap;
    /**
     * A single marker reused for every searched place; its object is the SearchPoiItemResult read
     * back in onSureClicked, and it stays hidden until focusPoiMarker shows it.
     */
    public Marker poiMarker;
    /**
     * Created lazily on the first long-press that needs reverse geocoding, then reused.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Built from naviRouteBottomSheet in initView; prepareRouteUi, onPlateUpdated and
     * setLoadingState change its peek height, state and draggability.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds one NaviPathInfoEntity per candidate route; its selectedPosition decides which route
     * selectRoute highlights, and an item count above zero tells onLocationChanged that routes are
     * on screen.
     */
    public final NaviRouteInfoAdapter routeInfoAdapter = new NaviRouteInfoAdapter();
    /**
     * Built on the first strategy-layout click and reused for later clicks.
     */
    public SettingHobbyDialog hobbyDialog;
    
    /**
     * The engine singleton, fetched in calculateNormalRoute; it stays null until the first normal
     * planning, and the normal branch of startNavi dereferences it.
     */
    public AMapNavi aMapNavi;

    /**
     * Created once and then removed and re-added on each calculateNormalRoute, so the engine holds
     * at most one copy. It is detached after launching navigation and in onDestroy.
     */
    public RouteCalcListener naviListener;

    /**
     * The smart-route overlay. planRoute compares its start and end with the new request to decide
     * whether a non-VIP needs the trial dialog, and startNavi passes its drivePath to the
     * navigation screen.
     */
    public MotuRouteOverlayV2 routeOverlay;
    /**
     * Way-point markers in route order; onSwapRequested reverses and relabels them, and
     * onMapLongClick stops adding way points once it holds 16.
     */
    public final ArrayList<Marker> wayPointMarkers = new ArrayList<>();

    // 智能导航
    public boolean smartRouteEnabled = false;
    // 是否为探索点途经路线
    public boolean isExploreRoute = false;

    public final Handler handler = new Handler();
    /**
     * Keyed by route id, the same value as NaviPathInfoEntity.type, which lets selectRoute match
     * adapter rows to drawn routes.
     */
    public final SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();//全部的
    /**
     * Written only by planRoute from its type argument; volatile makes a write visible to reads
     * from other threads.
     */
    public volatile int routeRequestType = 0;//当前的路线规划请求类型：0 普通请求，2 长按地图/拖动重新规划，3 途经点顺序改变
    /**
     * The way-point marker last tapped in onMarkerSelected; onCloseRequested destroys it when it
     * restores the place marker.
     */
    public Marker selectedMarker;
    /**
     * Matched by marker id in getInfoWindow and onMarkerSelected; clearRoute removes and destroys
     * it.
     */
    public Marker noPassMarker;//无法通过的点，避让失败的地方。

    /**
     * 策略开关仅限已登录的会员使用，不满足条件时回退开关状态
     */
    public static boolean checkVipSwitch(HomeFragment fragment, CompoundButton button, boolean isChecked) {
        // Only presses by the user are gated; when the button is not pressed, for example after a
        // programmatic setChecked, the method returns false without checking anything, so callers
        // apply the change only on true.
        if (button.isPressed()) {
            // Signed-out users are sent to sign-in and the switch is flipped back, e.g. tapping it
            // on (isChecked true) sets it back to off.
            if (!fragment.viewModel.hasUserInfo()) {
                fragment.startActivity(new Intent(fragment.getContext(), SignInActivity.class));
                button.setChecked(!isChecked);
                return false;
            }
            // Signed in but not VIP: show a toast, open the VIP page and revert the switch the
            // same way.
            if (!UserDataHolder.userDataCache.isVip()) {
                ToastUtil.showToast("该项是会员功能");
                fragment.startActivity(new Intent(fragment.requireContext(), VIPServiceActivity.class));
                button.setChecked(!isChecked);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 切换选中的路线，并突出显示对应的路线图层
     */
    public static void selectRoute(HomeFragment fragment, int position) {
        // Highlights one route in two places: the list row and the engine/map overlays.
        SparseArray<RouteOverLay> overlays = fragment.routeOverlays;
        NaviRouteInfoAdapter adapter = fragment.routeInfoAdapter;
        // Positions outside 0..count-1 leave the selection as it was, but the code below still
        // re-applies the highlight for the current selection.
        if (position < adapter.getItemCount() && position >= 0) {
            int oldPosition = adapter.selectedPosition;
            if (position != oldPosition) {
                adapter.selectedPosition = position;
                // Both the old and new rows are notified so the previous row loses its selected
                // look and the new row gains it.
                adapter.notifyItemChanged(oldPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
        }
        NaviPathInfoEntity entity;
        // A selection at or past the end, such as after submitList(null) empties the list, yields
        // no entity and ends in the log line below.
        if (adapter.selectedPosition >= adapter.getItemCount()) {
            entity = null;
        } else {
            entity = adapter.getItem(adapter.selectedPosition);
        }
        if (entity != null) {
            // The entity type is the route id known to both AMapNavi.selectRouteId and the keys of
            // routeOverlays.
            int routeId = entity.type;
            AMapNavi navi = fragment.aMapNavi;
            if (navi != null) {
                navi.selectRouteId(routeId);
            }
            for (int i = 0; i < overlays.size(); i++) {
                int key = overlays.keyAt(i);
                RouteOverLay overlay = overlays.get(key);
                // The selected route is fully opaque and drawn one level below the map text; the
                // others are 40% opaque and two levels below. With a text z-index of 10, the
                // selected route sits at 9 and the rest at 8.
                overlay.setTransparency(key == routeId ? 1.0F : 0.4F);
                overlay.setZindex(key == routeId ? fragment.aMap.getMapTextZIndex() - 1 : fragment.aMap.getMapTextZIndex() - 2);
            }
            return;
        }
        XLog.i("==========>>> 切换路线-对象为 null ，注意！！AMapNavi对象内无路线！！！！");
    }

    /**
     * 将当前导航引擎规划出的路线提交给服务端做避让计算
     */
    public static void requestAvoidPath(HomeFragment fragment) {
        // Signed-out users go to sign-in, the smart switch is turned off and the login-click event
        // is logged.
        if (!fragment.viewModel.hasUserInfo()) {
            fragment.startActivity(new Intent(fragment.getContext(), SignInActivity.class));
            fragment.binding.switchNaviDefaultAndMotu.setChecked(false);
            UmengHelper.logEvent(fragment.requireContext(), "Planing_ClickLogin");
            return;
        }
        AMapNavi navi = fragment.aMapNavi;
        // Needs an engine that holds route results; otherwise the toast below also shows the
        // engine's destroyed flag.
        if (navi != null && navi.getNaviPaths() != null) {
            // Reads as (smart mode and route over the length limit) or no planning panel; in the
            // first case checkSmartRouteLength has already shown its dialog and unchecked the
            // switch.
            if (fragment.smartRouteEnabled && !fragment.checkSmartRouteLength() || fragment.naviParamsFragment == null) {
                return;
            }
            // The bottom sheet enters the loading state before the request is sent.
            fragment.setLoadingState(true);
            HomeViewModel model = fragment.viewModel;
            HashMap<Integer, AMapNaviPath> naviPaths = fragment.aMapNavi.getNaviPaths();
            MapNaviParamsFragment paramsFragment = fragment.naviParamsFragment;
            NaviPointParamsEntity startParams = paramsFragment.startParams;
            // An empty start city code is sent when the start point has no parameters.
            String startCityCode = startParams != null ? startParams.cityCode : "";
            String endCityCode = paramsFragment.getEndCityCode();
            // With no engine paths no request is made; plateLiveData gets FALSE instead.
            if (naviPaths != null && naviPaths.size() != 0) {
                ArrayList<PolylineEntity> polylines = new ArrayList<>();
                for (AMapNaviPath path : naviPaths.values()) {
                    if (path != null && path.getCoordList() != null && !path.getCoordList().isEmpty()) {
                        // Each path becomes one string of "longitude,latitude;" pairs with a
                        // trailing semicolon, e.g. two points (116.1, 39.9) and (116.2, 40.0) give
                        // "116.1,39.9;116.2,40.0;".
                        StringBuilder builder = new StringBuilder();
                        for (NaviLatLng latLng : path.getCoordList()) {
                            builder.append(latLng.getLongitude());
                            builder.append(",");
                            builder.append(latLng.getLatitude());
                            builder.append(";");
                        }
                        // Paths that are null or have no coordinates are skipped, so the list can
                        // be shorter than the engine's path map.
                        polylines.add(new PolylineEntity(builder.toString()));
                    }
                }
                PathAvoidBody body = model.buildPathAvoidBody(polylines, startCityCode, endCityCode);
                // The avoidance request runs on the IO scheduler and its result is delivered on
                // the main thread to ViewModelResultConsumer with code 2.
                com.huawei.hms.adapter.a_2.g(true,
                        model.repository.poiService.calPathAvoid(body).compose(new ApiResponseTransformer<>(true)))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model.createObserver(new ViewModelResultConsumer(model, 2), false));
            } else {
                model.plateLiveData.setValue(Boolean.FALSE);
            }
            // The camera is refitted to start and end whether or not a request was sent.
            fragment.fitRouteBounds();
            return;
        }
        ToastUtil.showToast("当前没有规划路线数据   " + AMapNavi.isDestroyed());
    }

    /**
     * Wires the map callbacks, click handlers, bottom sheet, route list and strategy switches once
     * the binding exists.
     */
    @Override
    public final void initView() {
        // The map child fragment is declared in the layout; the map listeners are attached only
        // when it is found.
        BelviNorFragment fragmentBelviNor = (BelviNorFragment) getChildFragmentManager().findFragmentById(R.id.fragment_home_bannedMap);
        belviNorFragment = fragmentBelviNor;
        if (fragmentBelviNor != null) {
            fragmentBelviNor.belviNorListener = this;
            aMap = fragmentBelviNor.aMap;
            // Makes getInfoWindow the source of every marker info window; only the no-pass marker
            // gets its text filled in.
            aMap.setInfoWindowAdapter(this);//避让失败点的 InfoWindow
            aMap.setOnMapClickListener(this);
            aMap.setOnMapLongClickListener(this);
        }
        // All of these clicks arrive in onDebouncedClick, which tells them apart by view id or
        // view identity.
        ClickAction.setOnClickListeners(this, binding.imgBack);
        ClickAction.setOnClickListeners(this, binding.txtSearch);
        ClickAction.setOnClickListeners(this, binding.imgCloseReset);
        ClickAction.setOnClickListeners(this, binding.wchatIcon, binding.txtCustomerService);
        ClickAction.setOnClickListeners(this, binding.tipsCloseView);
        ClickAction.setOnClickListeners(this, binding.layoutNaviStrategy);
        ClickAction.setOnClickListeners(this, binding.btnGoNavi);
        ClickAction.setOnClickListeners(this, binding.includeNaviAvoidStrategy.moreText);
        ClickAction.setOnClickListeners(this, binding.checkedFavorite);
        ClickAction.setOnClickListeners(this, binding.imgPlateRemind, binding.layoutNoPlateRemind);
        // The route bottom sheet is driven through this behaviour; HomeBottomSheetCallback
        // receives its state changes.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.naviRouteBottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new HomeBottomSheetCallback(this));
        binding.recyclerRouteInfo.setAdapter(routeInfoAdapter);
        // 设置 Adapter 的点击监听器
        routeInfoAdapter.setOnItemClickListener(new ItemClickListener(this));

        // 设置智能路线开关监听
        binding.switchNaviDefaultAndMotu.setOnCheckedChangeListener(new IntelligentPlanSwitchListener(this));
        // Each avoidance-strategy switch gets its own listener; checkVipSwitch is where a switch
        // can be refused and reverted.
        binding.includeNaviAvoidStrategy.captureSwitch.setOnCheckedChangeListener(new CaptureSwitchListener(this));
        binding.includeNaviAvoidStrategy.elevatedSwitch.setOnCheckedChangeListener(new ViaductSwitchListener(this));
        binding.includeNaviAvoidStrategy.loopSwitch.setOnCheckedChangeListener(new HighWaySwitchListener(this));
        binding.includeNaviAvoidStrategy.restrictionSwitch.setOnCheckedChangeListener(new RestrictionSwitchListener(this));
        // The customer-service hint is shown until the user closes it, which stores false under
        // this MMKV key; the default true covers first launch.
        binding.wchatHintView.setVisibility(
                MMKV.defaultMMKV().decodeBool("isHomeCustomerServiceTipsShow", true) ? View.VISIBLE : View.GONE);
    }

    /**
     * Every observer is tied to the view lifecycle owner, so updates stop once the view is
     * destroyed and a recreated view registers fresh observers.
     */
    @Override
    public final void observeViewModel() {
        viewModel.routeLiveData.observe(getViewLifecycleOwner(), new DisclaimerObserver(this));
        viewModel.cameraDetailLiveData.observe(getViewLifecycleOwner(), new RouteResultObserver(this));
        viewModel.routeSplitLiveData.observe(getViewLifecycleOwner(), new RouteStateObserver(this));
        viewModel.switchResultLiveData.observe(getViewLifecycleOwner(), new SearchStateObserver(this));
        viewModel.plateLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 0));
        viewModel.cityLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 1));
        // distinctUntilChanged passes a city name only when it differs from the previous one, so
        // repeated equal values do not reach observer 2.
        Transformations.distinctUntilChanged(viewModel.cityNameLiveData).observe(getViewLifecycleOwner(), new ViewModelObserver(this, 2));
        viewModel.avoidLiveData.observe(getViewLifecycleOwner(), new FirstNaviTypeObserver(this));
        viewModel.naviTypeLiveData.observe(getViewLifecycleOwner(), new SecondNaviTypeObserver(this));
        viewModel.toastLiveData.observe(getViewLifecycleOwner(), new ThirdNaviTypeObserver(this));
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new FourthNaviTypeObserver(this));
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), new  ViewModelObserver(this, 3) );
        viewModel.routeStatusLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 4));
    }

    //普通路线规划
    public final void calculateNormalRoute() {

        // Without a planning panel there is nothing to plan from, so the call is a silent no-op.
        if (naviParamsFragment == null) {
            return;
        }

        if (naviParamsFragment.getEndPoint() == null) {
            ToastUtil.showToast("无可用 终点 位置，无法进行路线规划");
            return;
        }
        if (naviParamsFragment.getStartNaviLatLng() == null) {
            ToastUtil.showToast("无可用 起点 位置，无法进行路线规划");
            return;
        }
        // The UI switches to the planning layout and loading state before the engine starts; an
        // engine failure below turns loading off again.
        prepareRouteUi();//设置工具栏状态，路线规划布局显示
        try {
            // getInstance may throw; the catch shows a toast, clears loading and abandons the
            // request.
            aMapNavi = AMapNavi.getInstance(getAppContext());
            // Removing before adding keeps a single registration of the same listener across
            // repeated calculations.
            if (naviListener != null) {
                aMapNavi.removeAMapNaviListener(naviListener);
                aMapNavi.addAMapNaviListener(naviListener);
            } else {
                naviListener = new RouteCalcListener(this);
                aMapNavi.addAMapNaviListener(naviListener);
            }
        } catch (Exception e) {
            XLog.d("首页初始化导航引擎异常！！=====>> ", e);
            ToastUtil.showToast("导航引擎初始化失败,请退出App重试");
            setLoadingState(false);
            return;
        }
        // Old overlays, the no-pass marker and way-point markers are cleared before new results
        // are drawn.
        clearRoute();
       ArrayList<NaviLatLng> mStartPoints = new ArrayList<>();
        mStartPoints.add(naviParamsFragment.getStartNaviLatLng());

        final ArrayList<NaviLatLng> mEndPoints = new ArrayList<>();
        mEndPoints.add(naviParamsFragment.getEndNaviLatLng());

        ArrayList<NaviLatLng> passPointList = new ArrayList<>();
        if (naviParamsFragment.wayPointParamsList != null) {
            for (NaviPointParamsEntity item : naviParamsFragment.wayPointParamsList) {
                // Way points without coordinates are skipped rather than sent as empty points.
                if (item.point== null) {
                    continue;
                }
                passPointList.add(new NaviLatLng(item.point.getLatitude(), item.point.getLongitude()));
            }
        }
        // Planning is asynchronous: results arrive through naviListener, using the strategy code
        // stored in GeneralCacheHolder.
        aMapNavi.calculateDriveRoute(mStartPoints, mEndPoints, passPointList, GeneralCacheHolder.getStrategyCode());
        // The smart-navigation support check is keyed on the start city code, or an empty string
        // when start parameters are missing.
        viewModel.checkMotuNaviSupport(naviParamsFragment.startParams != null ? naviParamsFragment.startParams.cityCode : "");
        // A normal calculation always leaves the smart switch off.
        binding.switchNaviDefaultAndMotu.setChecked(false);
        // The camera fit uses the panel's start and end points and does not wait for the route
        // result.
        fitRouteBounds();//聚焦地图,保持两点都在可视区域内
    }

    // 智能导航；非会员且无可复用的路线时弹出体验次数对话框
    public final void planRoute(int type, boolean skipCalculate) {

        // Same guards as calculateNormalRoute, but the start comes from getStartPointRefreshed.
        if (naviParamsFragment == null) {
            return;
        }
        if (naviParamsFragment.getEndPoint() == null) {
            ToastUtil.showToast("无可用 终点 位置，无法进行路线规划");
            return;
        }

        if (naviParamsFragment.getStartPointRefreshed() == null) {
            ToastUtil.showToast("无可用 起点 位置，无法进行路线规划");
            return;
        }

        // Signed-out users go to sign-in and the change that triggered the request is rolled back
        // by type: type 0 unchecks the smart switch, type 3 swaps start and end back, and types 1
        // and 2 leave things as they are.
        boolean isLogin = viewModel.hasUserInfo();
        if (!isLogin) {
            Intent intent = new Intent(getContext(), SignInActivity.class);
            startActivity(intent);
            UmengHelper.logEvent(requireContext(), "Planing_ClickLogin");
            if (type == 0) {
                binding.switchNaviDefaultAndMotu.setChecked(false);//变更为非智能导航
            } else if (type == 1) {

            } else if (type == 2) {

            } else if (type == 3) {
                MapNaviParamsFragment paramsFragment = naviParamsFragment;
                if (paramsFragment != null) {
                    paramsFragment.swapStartAndEnd(false);
                }
            }
            return;
        }

        // Recorded before the request so result handling can tell a normal request (0) from a
        // long-press or drag (2) or a way-point reorder (3).
        routeRequestType = type;
        prepareRouteUi();//设置工具栏状态，路线规划布局显示
        
        final LatLonPoint mStartPoint = naviParamsFragment.getStartPointRefreshed(); //起点
        UserDataCacheHandler userData = UserDataHolder.userDataCache;

        // 非会员再次规划相同起终点（或仅调整途经点顺序）时无需再次确认
        boolean hasQuota = skipCalculate;
        // A non-VIP re-plan reuses the current allowance when a smart overlay with both ends
        // exists and either the type is 3 or start and end match that overlay. For example,
        // reordering way points (type 3) or adding one by long-press with unchanged ends skips the
        // trial dialog.
        if (!userData.isVip() && !skipCalculate) {
            RouteOverlay overlay = routeOverlay;
            if (overlay != null) {
                LatLng start = overlay.startLatLng;
                if (start != null && overlay.endLatLng != null) {
                    hasQuota = type == 3 || start.equals(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()))
                            && routeOverlay.endLatLng.equals(new LatLng(naviParamsFragment.getEndPoint().getLatitude(),
                            naviParamsFragment.getEndPoint().getLongitude()));
                }
            }
        }
        // A non-VIP without reusable quota gets the trial dialog; the remaining count is -1 when
        // no user info is cached, and HomeExperienceListener handles the user's answer.
        if (!userData.isVip() && !hasQuota) {
            // 显示免费体验领取对话框
            UserInfoResult userInfo = (UserInfoResult) userData.getUserInfo();
            int remainingCount = userInfo != null ? userInfo.getExpCount() : -1;
            MotuRouteExperienceFragmentDialog freeRouteFragment = new MotuRouteExperienceFragmentDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("ARG_PARAM_COUNT", remainingCount);
            bundle.putString("arg_title", "会员服务");
            freeRouteFragment.setArguments(bundle);
            freeRouteFragment.listener = new HomeExperienceListener(this);
            freeRouteFragment.showNow(getChildFragmentManager(), "MotuRouteExperienceFragmentDialog");
        } else if (checkSmartRouteLength()) {
            final ArrayList<LatLonPoint> mWayPoints = new ArrayList<>();
            if (naviParamsFragment.wayPointParamsList != null) {
                for (NaviPointParamsEntity item : naviParamsFragment.wayPointParamsList) {
                    if (item.point == null) {
                        continue;
                    }
                    mWayPoints.add(new LatLonPoint(item.point.getLatitude(), item.point.getLongitude()));
                }
            }
            HomeViewModel model = viewModel;
            double startLongitude = mStartPoint.getLongitude();
            double startLatitude = mStartPoint.getLatitude();
            double endLongitude = naviParamsFragment.getEndPoint().getLongitude();
            double endLatitude = naviParamsFragment.getEndPoint().getLatitude();
            String startCityCode = naviParamsFragment.startParams != null ? naviParamsFragment.startParams.cityCode : "";
            String endCityCode = naviParamsFragment.getEndCityCode();
            // Cached results and selection state in the view model are reset so the new plan does
            // not mix with the previous one.
            model.cachedRouteResult = null;
            model.pendingCity = null;
            model.selectedCity = null;
            model.originPoint = null;
            model.selectedRouteIndex = -1;
            Single single;
            // Restriction type 1 first asks the server for restricted areas with the plate info,
            // then RoutePlanFlatMapper carries on to the route plan.
            if (GeneralCacheHolder.getRestrictionType() == 1) {
                UserLicensePlateInfo plateInfo = (UserLicensePlateInfo) UserDataHolder.userDataCache.getLicensePlateInfo();
                // Plate colour: "YELLOW" when there is no plate info or its status is 1, "BLUE"
                // for status 2, and an empty string for any other status, e.g. 3.
                String plateColor = "YELLOW";
                if (plateInfo != null && plateInfo.plateStatus != 1) {
                    plateColor = plateInfo.plateStatus == 2 ? "BLUE" : "";
                }
                // Points are sent as "longitude,latitude" strings.
                PathAreaBody body = new PathAreaBody(startLongitude + "," + startLatitude, endLongitude + "," + endLatitude,
                        plateColor, plateInfo == null ? "" : plateInfo.plateColor);
                single = model.repository.poiService.calPathArea(body).flatMap(new RoutePlanFlatMapper(model,
                        startLatitude, startLongitude, endLatitude, endLongitude, mWayPoints, startCityCode, endCityCode));
            } else {
                // Without restriction handling, the view model plans directly from start to end
                // through the way points.
                single = model.planDriveRoute(new RouteSearchV2.FromAndTo(new LatLonPoint(startLatitude, startLongitude),
                        new LatLonPoint(endLatitude, endLongitude)), mWayPoints, null, startCityCode, endCityCode);
            }
            // 发起路线规划请求
            if (single != null) {
                // With two subscribeOn calls, the one nearer the source decides, so subscription
                // happens on Schedulers.single(); the result is observed on the main thread by
                // RoutePlanAvoidObserver.
                single.subscribeOn(Schedulers.single()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new RoutePlanAvoidObserver(model));
            }
            viewModel.checkMotuNaviSupport(naviParamsFragment.startParams != null ? naviParamsFragment.startParams.cityCode : "");
        }
        // The electronic-eye layer is turned on in all three branches above, including when the
        // trial dialog was shown.
        if (belviNorFragment != null) {
            belviNorFragment.setElectronicEyeChecked(true);
        }
        // The refit runs even when no request was sent because the dialog was shown or the length
        // check failed.
        fitRouteBounds();//聚焦地图,保持两点都在可视区域内
    }

    public final boolean checkSmartRouteLength() {
        // Returns true when smart mode is off or the engine has no path yet; only a known path
        // over the limit blocks.
        if (smartRouteEnabled) {
            if (aMapNavi != null && aMapNavi.getNaviPath() != null) {
                // getAllLength is in metres, so the limit is 100,000 m: a 100,001 m path shows the
                // dialog, turns the switch off and returns false.
                if (aMapNavi.getNaviPath().getAllLength() > 100 * 1000) {//智能规划路线长度超过100公里时提示
                    DialogConfirmBinding dialogBinding = DialogConfirmBinding.inflate(getLayoutInflater());
                    CommonResBottomSheetDialogFragment dialog =
                            CommonResBottomSheetDialogFragment.newInstanceWithView(dialogBinding.getRoot(), "智能规划");
                    SpannableString spannableString = new SpannableString("智能规划适合 100 km 以内的短距离路线避让计算，请缩短距离重新规划或直接使用默认路线。");
                    dialogBinding.messageText.setText(spannableString);
                    // The confirm button only dismisses the sheet.
                    dialogBinding.confirmButton.setOnClickListener(new SheetDismissClickListener(dialog, 2));
                    dialog.show(getChildFragmentManager(), "canCalculateMotuRouteLimitBottomSheetDialogFragment");
                    binding.switchNaviDefaultAndMotu.setChecked(false);//变更为非智能导航
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 清除已绘制的路线、避让失败点和途经点标记
     */
    public final void clearRoute() {

        // 清除全部路线
        for (int i = 0; i < routeOverlays.size(); i++) {
            // Every engine route overlay is removed from the map before the array is cleared, so
            // no drawn route outlives its entry.
            RouteOverLay overlay = routeOverlays.valueAt(i);
            if (overlay != null) {
                overlay.removeFromMap();
            }
        }
        routeOverlays.clear();

        // 清除旧路线
        if (routeOverlay != null) {
            // Nulling the smart overlay also means the next planRoute finds no previous ends to
            // compare with.
            routeOverlay.clearOverlays();
            routeOverlay = null;
        }
        
        // 清除 no pass marker
        if (noPassMarker != null) {
            XLog.i("=====================+>>> clearRoute 销毁 noPassMarker ");
            // The marker is taken off the map and then its resources are released.
            noPassMarker.remove();
            noPassMarker.destroy();
            noPassMarker = null;
        }

        // 清除途经点 wayPointMarkers
        for (Marker marker : wayPointMarkers) {
            if (marker != null) {
                // Each way-point marker is destroyed, and the list is cleared so onMapLongClick
                // and onSwapRequested start from zero.
                marker.destroy();
            }
        }
        wayPointMarkers.clear();
    }

    /**
     * 创建途经点标记视图
     */
    public final View createWayPointView(String text) {
        // Inflated with no parent because the view is only rendered into a marker icon through
        // BitmapDescriptorFactory.fromView.
        View customView = getLayoutInflater().inflate(R.layout.layout_view_map_way, null);
        TextView titleTextView = customView.findViewById(R.id.txt_marker_val);
        titleTextView.setText(text);
        return customView;
    }

    public final void prepareRouteUi() {
        // 首次路线规划时请求免责声明
        HomeViewModel model = viewModel;
        // The disclaimer request is sent while this MMKV flag is true (default true);
        // ViewModelResultConsumer code 0 handles the reply.
        if (MMKV.defaultMMKV().decodeBool("isShowMotuNaviDisclaimers", true)) {
            com.huawei.hms.adapter.a_2.g(true, model.repository.versionService.disclaimersMotuNavi())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model.createDefaultObserver(new ViewModelResultConsumer(model, 0)));
        }

        if (interactionListener != null) {
            interactionListener.setBottomBarHidden(true);
        }
        if (belviNorFragment != null) {
            belviNorFragment.setElectronicEyeChecked(true);
        }
        // Without a plate the no-plate reminder is shown, and both the peek height and the content
        // height grow by 58 dp (258 vs 200 and 238 vs 180); onPlateUpdated applies the same
        // numbers.
        boolean isLicensePlate = HomeViewModel.hasLicensePlate();
        binding.groupNoPlateRemind.setVisibility(isLicensePlate ? View.GONE : View.VISIBLE);
        bottomSheetBehavior.setPeekHeight(PixelUtil.dpToPx(isLicensePlate ? 200.0F : 258.0F));
        
        //设置一些状态
        setLoadingState(true);
        binding.naviRouteBottomSheet.setVisibility(View.VISIBLE);
        binding.checkedFavorite.setChecked(false);
        binding.layoutNaviStrategy.setVisibility(View.VISIBLE);
        binding.txtNaviStrategy.setText(MMKV.defaultMMKV().decodeString("STRATEGY_NAME", "不走高速"));
        // The sheet opens collapsed at the peek height set above.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setBottomViewsVisible(false);
        // The place marker is hidden here; onCloseRequested uses that hidden state to decide
        // whether to bring it back.
        if (poiMarker != null) {
            poiMarker.setVisible(false);
        }
        // The height is changed only for margin layout params, matching the restore in
        // onCloseRequested.
        if (binding.layoutBottomContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams bottomContentLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.layoutBottomContent.getLayoutParams();
            bottomContentLayoutParams.height = PixelUtil.dpToPx(isLicensePlate ? 180.0F : 238.0F);
            binding.layoutBottomContent.setLayoutParams(bottomContentLayoutParams);
        }
    }

    public final boolean handleBackPressed() {
        // Returns false when the press was consumed here: closing the planning panel takes
        // precedence over closing the place panel. True means nothing was open.
        if (naviParamsFragment != null) {
            // 关闭规划
            if (poiInfoFragment == null && poiMarker != null) {
                poiMarker.destroy();
                poiMarker = null;
            }

            // The close is refused while a route is loading, yet this method still reports the
            // press as consumed.
            onCloseRequested(false);
            return false;
        } else if (poiInfoFragment != null) {
            // 返回动作时，清空搜索框并关闭 POI 详情
            binding.txtSearch.setText("");
            binding.imgSearch.setVisibility(View.VISIBLE);
            binding.imgBack.setVisibility(View.GONE);
            binding.imgCloseReset.setVisibility(View.GONE);
            binding.wchatHintView.setVisibility(
                MMKV.defaultMMKV().decodeBool("isHomeCustomerServiceTipsShow", true) ? View.VISIBLE : View.GONE);
            if (poiInfoFragment != null) {
                getChildFragmentManager().beginTransaction()
                        .remove(poiInfoFragment)
                        .commit();
                poiInfoFragment = null;
            }
            if (poiMarker != null) {
                poiMarker.destroy();
                poiMarker = null;
            }
            // Any route drawn while the place panel was open is cleared along with it.
            clearRoute();
            setBottomViewsVisible(true);
            if (interactionListener != null) {
                interactionListener.updateSearchContainer();
                interactionListener.setBottomBarHidden(false);
            }
            return false;
        }
        return true;
    }

    // 底部菜单loading 状态
    public final void setLoadingState(boolean isLoading) {
        // INVISIBLE rather than GONE keeps the strategy row's space, so the sheet layout does not
        // jump while loading.
        binding.groupLoadingRoute.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.layoutNaviStrategy.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        
        // 加载时禁用拖拽，成功后恢复
        bottomSheetBehavior.setDraggable(!isLoading);
    }

    // 移动地图使起点与终点都在可视区域内
    public final void fitRouteBounds() {
        // Needs the planning panel and both points; otherwise the camera stays where it is.
        if (this.naviParamsFragment != null) {
            final LatLonPoint mStartPoint = naviParamsFragment.getStartPointRefreshed(); //起点
            final LatLonPoint mEndPoint = naviParamsFragment.getEndPoint(); //终点
            if (mStartPoint != null && mEndPoint != null) {
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .include(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()))
                        .include(new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()))
                        .build();
                // Padding is 200 pixels on each side so the end markers are not at the screen
                // edge.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
            }
        }
    }

    public final void showNaviParams(String startName, NaviLatLng startLatLng, String startCityCode,String endName, NaviLatLng endLatLng, String endCityCode, ArrayList<NaviPointParamsEntity> wayPointParamsList, boolean isMyLocation) {
        // The first call creates the planning panel from arguments; later calls update the
        // existing panel in place, so the fragment is not replaced.
        if (this.naviParamsFragment == null) {
            // 添加 MapNaviParamsFragment 到 布局中
            MapNaviParamsFragment fragment = new MapNaviParamsFragment();
            Bundle args = new Bundle();
            args.putString("start", startName);
            args.putParcelable("startNaviLatLng", startLatLng);
            args.putString("cityCode", startCityCode);
            
            args.putString("end", endName);
            args.putParcelable("endNaviLatLng", endLatLng);
            args.putString("toCityCode", endCityCode);

            // The way-point list is put into the arguments only when non-null.
            if (wayPointParamsList != null) {
                args.putParcelableArrayList("WayPointParamsList", wayPointParamsList);
            }
            args.putBoolean("isMyLocation", isMyLocation);

            fragment.setArguments(args);
            this.naviParamsFragment = fragment;
            // The panel goes into the top container under a fixed tag.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.layout_top_content, this.naviParamsFragment, "HomeMapNaviParamsFragment")
                    .commit();
        } else {//只是更改数据
            naviParamsFragment.setStartPoint(startName, startLatLng, startCityCode);
            naviParamsFragment.setEndPoint(endName, endLatLng, endCityCode);
            naviParamsFragment.updateWayPointsView(wayPointParamsList);
            naviParamsFragment.isMyLocation = isMyLocation;
        }
    }

    public final void showPoiInfo(SearchPoiItemResult bean, boolean hasPoiInfo, boolean isShowPoi) {
        // A null result is ignored; bean.point is then used without a check.
        if (bean == null)  return;

        String title = bean.name;
        String address = bean.address;
        LatLonPoint latLonPoint = bean.point;

        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

        // The place marker is created once and moved for later results, so at most one exists.
        if (poiMarker == null) {
            // 添加 Marker
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_poi))
                    .position(latLng);
            poiMarker = aMap.addMarker(markerOptions);
            // Not clickable, so taps on it do not reach onMarkerSelected.
            poiMarker.setClickable(false);
        } else {
            poiMarker.setPosition(latLng);
        }

        poiMarker.setTitle(title);
        // Kept hidden until focusPoiMarker shows it after the delay below.
        poiMarker.setVisible(false);
        poiMarker.setObject(bean); //传入附加的object对象

        binding.txtSearch.setText(title);

        // 更新 POI 详情 Fragment
        if (poiInfoFragment != null) {
            poiInfoFragment.poiName = title;
            poiInfoFragment.poiAddress = address;
            poiInfoFragment.poiLatLng = latLng;
            poiInfoFragment.poiCityCode = bean.cityCode;
            poiInfoFragment.binding.nameText.setText(title);
            poiInfoFragment.binding.addressText.setText(poiInfoFragment.poiAddress);
            poiInfoFragment.binding.collectPointButton.setChecked(false);
        }

        // A detail view puts the search bar into back/close mode and hides the customer-service
        // hint.
        if (hasPoiInfo) {
            binding.imgBack.setVisibility(View.VISIBLE);
            binding.imgCloseReset.setVisibility(View.VISIBLE);
            binding.imgSearch.setVisibility(View.GONE);
            binding.wchatHintView.setVisibility(View.GONE);
            Handler handler = new Handler();
            // Focusing waits 500 ms, which lets the map settle before the camera moves.
            handler.postDelayed(()->{ //延迟0.5秒处理，给地图释放区域
                focusPoiMarker();
            }, 500);
            // 添加 POI 详情 Fragment
            if (poiInfoFragment == null) {
                String cityCode = bean.cityCode;
                MapPoiInfoFragment fragment = new MapPoiInfoFragment();
                Bundle args = new Bundle();
                args.putString("poiName", title);
                args.putString("poiAddress", address);
                args.putParcelable("poiLatlng", latLng);
                args.putString("poiCityCode", cityCode);
                fragment.setArguments(args);
                this.poiInfoFragment = fragment;
                fragment.listener = this;
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.layout_bottom_content, poiInfoFragment, "MapPoiInfoFragment")
                        .commit();
            }
            if (interactionListener != null) {
                interactionListener.setBottomBarHidden(true);
            }
        } else {//路线规划搜索POI执行这里的逻辑
            // A search from the planning panel shows no detail panel; when the result needs a
            // refresh, a task is posted with a 500 ms delay.
            if (bean.needsRefresh) {
                new Handler().postDelayed(new h2(this, 2, isShowPoi), 500L);
            }
        }
    }

    public final void startNavi() {
        // Without a planning panel there is no route to navigate.
        if (this.naviParamsFragment == null) {
            return;
        }
        if (binding.switchNaviDefaultAndMotu.isChecked()) {
            // Smart navigation needs a MotuRouteResult in cameraDetailLiveData; without one the
            // route is re-planned as type 0.
            if (viewModel.cameraDetailLiveData.getValue() != null) {
                NaviLatLng mStartPointLat = null;
                if (naviParamsFragment.startParams != null && naviParamsFragment.startParams.point != null) {
                    mStartPointLat = new NaviLatLng(naviParamsFragment.startParams.point.getLatitude(), naviParamsFragment.startParams.point.getLongitude());
                }
                AMapLocation location = AMapLocationManager.getInstance(getAppContext()).getLastLocation();
                // When the start is "my location" and the last fix is more than 30 m from the
                // planned start, e.g. 40 m, a confirm dialog about re-planning is shown instead of
                // starting navigation.
                if (naviParamsFragment.isMyLocation && mStartPointLat != null && location != null && AMapUtils.calculateLineDistance(new LatLng(mStartPointLat.getLatitude(), mStartPointLat.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude())) > 30.0F) {
                    ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder();
                    builder.dialog.onDialogFragmentInteractionListener = new ConfirmListener(this);
                    builder.show(getChildFragmentManager(), "NaviStartOffsetRefreshRouteConfirmDialog");
                    return;
                }
                Context context = requireActivity();
                NaviLatLng mEndPointLat = naviParamsFragment.getEndNaviLatLng();
                // The route's split points and the smart overlay's drive path travel to the
                // navigation screen inside a binder, so they are passed by reference rather than
                // parcelled.
                List splitPoints = ((HomeViewModel.MotuRouteResult) viewModel.cameraDetailLiveData.getValue()).splitPoints;
                DrivePathV2 drivePath = routeOverlay.drivePath;
                Intent intent = new Intent(context, MotuNaviActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBinder("argsMotuRouteBinder", new MotuNaviRouteBinder(splitPoints, drivePath));
                bundle.putParcelable("startLatlng", mStartPointLat);
                bundle.putParcelable("endLatlng", mEndPointLat);
                intent.putExtra("naviBundle", bundle);
                // The registered launcher is preferred so NaviResultCallback receives the result.
                if (activityResultLauncher == null) {
                    context.startActivity(intent);
                } else {
                    activityResultLauncher.launch(intent);
                }
            } else {
                //重新进行路线规划
                planRoute(0, false);
                XLog.w("开始导航失败------> 智能导航失败-没有路线结果数据！！");
            }
        } else {
            //导航引擎中没有路线数据时重新规划路线
            if (aMapNavi.getNaviPath() == null) {
                XLog.w("开始导航失败------> 错误！当前导航引擎，无路线数据！！");
                calculateNormalRoute();
                return;
            }
            Context context = requireActivity();
            // Normal navigation gets only the start and end names; the route itself stays in the
            // engine.
            String startAddress = naviParamsFragment.getStartName();
            String endAddress = naviParamsFragment.getEndName();
            Intent intent = new Intent(context, NormalNaviActivity.class);
            intent.putExtra("args_start_name", startAddress);
            intent.putExtra("args_end_name", endAddress);
            if (activityResultLauncher == null) {
                context.startActivity(intent);
            } else {
                activityResultLauncher.launch(intent);
            }
        }

        // Once navigation launches, or a re-plan starts, the home listener is detached;
        // calculateNormalRoute attaches it again next time.
        if (aMapNavi != null && naviListener != null) {
            aMapNavi.removeAMapNaviListener(naviListener);
        }
    }

    public final void setBottomViewsVisible(boolean isShow) {
        // The hint needs both isShow and the stored flag, so once closed by the user it stays
        // hidden.
        binding.wchatHintView.setVisibility(
                (isShow && MMKV.defaultMMKV().decodeBool("isHomeCustomerServiceTipsShow", true)) ? View.VISIBLE : View.GONE);

        binding.layoutWeather.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public final void focusPoiMarker() {
        // Shows the place marker, jumps to zoom level 17 on it, then scales it from 0 to full size
        // over 200 ms at constant speed.
        if (poiMarker != null) {
            poiMarker.setVisible(true);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(poiMarker.getPosition(), 17));
            // 创建缩放动画
            ScaleAnimation mAnimationSet = new ScaleAnimation(0, 1, 0, 1);
            mAnimationSet.setInterpolator(new LinearInterpolator());
            mAnimationSet.setDuration(200);
            poiMarker.setAnimation(mAnimationSet);
            poiMarker.startAnimation();
        }
    }

    /**
     * Re-plans a normal route when the user has moved away from a start point that is "my
     * location".
     */
    @Override
    public final void onLocationChanged(AMapLocation aLocation) {
        // Failed fixes are ignored.
        if (aLocation != null && aLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            LatLonPoint startPoint = null;
            if (naviParamsFragment != null && naviParamsFragment.isMyLocation) {
                startPoint = naviParamsFragment.getStartPoint();
            }
            // Only in normal mode, and only when routes are already listed.
            if (!binding.switchNaviDefaultAndMotu.isChecked()) { // 非智能导航下起点为我的位置时跟随定位刷新
                if (naviParamsFragment != null && naviParamsFragment.isMyLocation && startPoint != null && routeInfoAdapter.getItemCount() > 0) {
                    // A drift of more than 50 m from the planned start, e.g. 60 m, triggers a
                    // fresh calculateNormalRoute.
                    if (AMapUtils.calculateLineDistance(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()),
                        new LatLng(aLocation.getLatitude(), aLocation.getLongitude())) > 50) { 
                            // 重新触发路线规划
                            XLog.i("======>>>> onLocationChanged 首页位置改变 我的位置触发刷新路线规划 ");
                            calculateNormalRoute();
                    }
                }
            }
        }
    }

    @Override public final void onCameraChanged(CameraPosition cameraPosition) {}

    /**
     * Re-runs the plate-dependent sizing from prepareRouteUi, but only while the route sheet is
     * visible.
     */
    @Override public final void onPlateUpdated() {
        if (binding.naviRouteBottomSheet.getVisibility() == View.VISIBLE) {
            boolean isLicensePlate = HomeViewModel.hasLicensePlate();
            binding.groupNoPlateRemind.setVisibility(isLicensePlate ? View.GONE : View.VISIBLE);
            bottomSheetBehavior.setPeekHeight(PixelUtil.dpToPx(isLicensePlate ? 200.0F : 258.0F));
            if (binding.layoutBottomContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams bottomContentLayoutParams =
                    (ViewGroup.MarginLayoutParams) binding.layoutBottomContent.getLayoutParams();
                bottomContentLayoutParams.height = PixelUtil.dpToPx(isLicensePlate ? 180.0F : 238.0F);
                binding.layoutBottomContent.setLayoutParams(bottomContentLayoutParams);
            }
        }
    }

    
    /**
     * Leaves planning mode: resets smart mode, removes the panel, clears routes, and either
     * restores the place view or returns the screen to idle.
     */
    @Override
    public final void onCloseRequested(boolean isClickNaviBtn) {
        // Closing is refused while a route is loading, so callbacks for the pending request find
        // the panel still present.
        if (binding.groupLoadingRoute.getVisibility() == View.VISIBLE) {
            ToastUtil.showToast("当前路线规划中...");
            return;
        }

        // 重置状态
        smartRouteEnabled = false;

        // 处理底部展示内容高度
        ViewGroup.LayoutParams bottomContentLayoutParams = binding.layoutBottomContent.getLayoutParams();
        // Restores WRAP_CONTENT for the content height set by prepareRouteUi.
        if (bottomContentLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) bottomContentLayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.layoutBottomContent.setLayoutParams(bottomContentLayoutParams);
        }

        // Removing the panel makes naviParamsFragment null, which turns every later planning call
        // into a no-op until showNaviParams runs again.
        if (naviParamsFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(naviParamsFragment)
                    .commit();
            naviParamsFragment = null;
        }
        binding.naviRouteBottomSheet.setVisibility(View.GONE);
        binding.layoutNaviStrategy.setVisibility(View.GONE);

        clearRoute();
        // Empties the route list, so selectRoute finds no entity and onLocationChanged stops
        // re-planning.
        routeInfoAdapter.submitList(null);//清空路线信息
        setBottomViewsVisible(true);
        // The map returns to the normal map type.
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // 显示主Marker并适应视图
        if (poiMarker != null && !poiMarker.isVisible()
                && poiInfoFragment != null && poiInfoFragment.isAdded()) {
            // The place marker was hidden by prepareRouteUi while the detail panel stayed
            // attached, so the place view is restored and the last tapped way-point marker is
            // destroyed.
            focusPoiMarker();
            if (selectedMarker != null) {
                // 销毁当前选中的途经点
                selectedMarker.destroy();
                selectedMarker = null;
            }
        } else {
            //退出路径规划清除搜索框内容。
            binding.txtSearch.setText("");
            // 检查是否需要通知父Activity更新UI
            if (binding.imgBack.getVisibility() == View.GONE) {
                // The bottom bar comes back only when the back arrow is hidden, i.e. no place
                // search is showing.
                if (interactionListener != null) {
                    interactionListener.setBottomBarHidden(false);
                }
            }
            if (interactionListener != null) {
                // The host is told whether the close came from the navigate button.
                interactionListener.onMapModeChanged(isClickNaviBtn);
            }
        }
    }

    @Override
    public final void onNavigateClicked() {
        // Simulates a tap on the back button and reuses its click handling.
        binding.imgBack.performClick();
    }

    @Override public final void onLocationPermissionChanged(boolean enable) {
        // The flag is stored either way, but the view model is registered for location only when
        // permission is granted.
        locationEnabled = enable;
        if (enable) {
            HomeViewModel model = viewModel;
            XLog.e("BelviNorViewModel  ======>>>> initLocation 初始化定位");
            AMapLocationManager.getInstance(model.getApplication()).registerListener(model);
        }
    }

    /**
     * 避让失败点的信息窗口
     */
    @Override
    public final View getInfoWindow(Marker marker) {
        // A layout is inflated for every marker, but its text is filled in only for the no-pass
        // marker, matched by id.
        View infoWindow = getLayoutInflater().inflate(R.layout.layout_map_marker_infowindow_no_pass, null);
        if (marker != null && noPassMarker != null && marker.getId().equals(noPassMarker.getId())) {
            // 设置标题文本
            String title = marker.getTitle();
            TextView titleTv = infoWindow.findViewById(R.id.txt_title);
            // An empty title falls back to a default label; an empty snippet hides the snippet
            // view.
            titleTv.setText(TextUtils.isEmpty(title) ? "避让失败点" : title);

            // 设置内容文本
            String snippet = marker.getSnippet();
            TextView snippetTv = infoWindow.findViewById(R.id.txt_snippet);
            snippetTv.setVisibility(TextUtils.isEmpty(snippet) ? View.GONE : View.VISIBLE);
            snippetTv.setText(TextUtils.isEmpty(snippet) ? "" : snippet);
        }
        return infoWindow;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        // Returning null here leaves getInfoWindow as the only source of the window view.
        return null;
    }

    @Override
    public final void onSureClicked(boolean needCalculateRoute) {
        //气泡确认起点，使用最新定位作为起点
        if (poiMarker != null && poiMarker.getPosition() != null) {
            AMapLocation location = AMapLocationManager.getInstance(getAppContext()).getLastLocation();
            // The start is the last successful location fix; without one, the toast reports a
            // missing start point.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                SearchPoiItemResult poiItemResult = (SearchPoiItemResult) poiMarker.getObject();
                // The switch is set before the panel is shown, so the later onRouteParamsReady
                // picks smart or normal planning from this argument.
                binding.switchNaviDefaultAndMotu.setChecked(needCalculateRoute);
                // The start city comes from the view model, the end city from the marker's result,
                // or empty when it has none; no way points are passed.
                showNaviParams("我的位置", new NaviLatLng(location.getLatitude(), location.getLongitude()),
                        viewModel.cityCode, poiMarker.getTitle(), new NaviLatLng(poiMarker.getPosition().latitude, poiMarker.getPosition().longitude),
                        poiItemResult != null ? poiItemResult.cityCode : "", null, true);
            } else {
                ToastUtil.showToast("无可用 起点 位置，无法进行路线规划");
            }
        } else {
            ToastUtil.showToast("无可用 终点 位置，无法进行路线规划");
        }
    }

    @Override
    public final void onCollectRequested(String name, LatLng latLng, String cityCode) {
        // Collecting requires sign-in; otherwise the sign-in page opens and the login event is
        // logged.
        if (!viewModel.hasUserInfo()) {
            Intent intent = new Intent(requireContext(), SignInActivity.class);
            startActivity(intent);
            UmengHelper.logEvent(requireContext(), "Map_ClickLogin");
            return;
        }
        HomeViewModel model = viewModel;
        // An empty name or a null position is ignored without feedback.
        if (!TextUtils.isEmpty(name) && latLng != null) {
            // The location is sent as "longitude,latitude".
            String location = latLng.longitude + "," + latLng.latitude;
            // The add request runs on IO, and its result is handled on the main thread by
            // ViewModelResultConsumer code 2 in the view-model sense of code 1.
            com.huawei.hms.adapter.a_2.y(true, model.repository.collectService.addCollectPoint(new AddCollectPointBody(name, location, cityCode)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model.createDefaultObserver(new ViewModelResultConsumer(model, 1)));
        }
    }

    @Override
    public final void onSwapRequested(boolean needCalculateRoute) {
        // Swapping is refused while a route is loading.
        if (binding.groupLoadingRoute.getVisibility() == View.VISIBLE) {
            ToastUtil.showToast("当前路线规划中...");
            return;
        }
        // Reversing keeps the markers in the same order as the reversed way points.
        Collections.reverse(wayPointMarkers);
        // 根据反转后的列表顺序重新更新文本
        if (wayPointMarkers.size() == 1) {
            MarkerOptions markerOptions = wayPointMarkers.get(0).getOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromView(createWayPointView("途")));
            wayPointMarkers.get(0).setMarkerOptions(markerOptions);
        } else {
            for (int i = 0; i < wayPointMarkers.size(); i++) {
                MarkerOptions markerOptions = wayPointMarkers.get(i).getOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromView(createWayPointView(i+1 + "")));
                wayPointMarkers.get(i).setMarkerOptions(markerOptions);
            }
        }
        //改变则启动路线规划
        if (needCalculateRoute) {
            // Smart mode re-plans with type 3, which a non-VIP with an existing overlay can do
            // without the trial dialog.
            if (!binding.switchNaviDefaultAndMotu.isChecked()) {
                calculateNormalRoute();
            } else {
                planRoute(3, false);
            }
        }
    }

    @Override
    public final void onDetailClicked() {
        // Brings the place marker back into view and replays its scale animation.
        focusPoiMarker();
    }

    @Override
    public final void onRouteParamsReady() {
        // These guards run only when the panel exists; without it, the planning methods below
        // return at once.
        if (naviParamsFragment != null && naviParamsFragment.getEndPoint() == null) {
            ToastUtil.showToast("无可用 终点 位置，无法进行路线规划");
            return;
        }
        if (naviParamsFragment != null && naviParamsFragment.getStartPointRefreshed() == null) {
            ToastUtil.showToast("无可用 起点 位置，无法进行路线规划");
            return;
        }
        // The smart switch chooses between planRoute and calculateNormalRoute.
        if (binding != null && binding.switchNaviDefaultAndMotu.isChecked()) {
            planRoute(0, false);
        } else {
            calculateNormalRoute();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave interactionListener null.
        if (context instanceof OnHomeInteractionListener) {
            interactionListener = (OnHomeInteractionListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            XLog.w("========>>>> HomeFragment: savedInstanceState 不为 null, 表明潜在的异常恢复。！！ 要注意！！！");
        }
        // Registered in onCreate, which the Activity Result API requires to happen before the
        // fragment is started; startNavi launches through it.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NaviResultCallback(this));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityResultCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        HomeViewModel model = viewModel;
        // Location updates are unregistered, the engine listener is detached, and the engine
        // singleton is destroyed; calculateNormalRoute fetches a fresh instance through
        // getInstance.
        AMapLocationManager.getInstance(model.getApplication()).unregisterListener(model);
        if (aMapNavi != null) {
            if (naviListener != null) {
                aMapNavi.removeAMapNaviListener(naviListener);
                naviListener = null;
            }
        }
        AMapNavi.destroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // 销毁 POI Marker
        if (poiMarker != null) {
            poiMarker.destroy();
            poiMarker = null;
        }
        // 销毁所有 Overlay
        clearRoute();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the selected map marker icon only when the fragment becomes hidden.
        if (hidden) {
            if (belviNorFragment != null) {
                belviNorFragment.refreshSelectedMarkerIcon();
            }
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // A tap on the map refreshes the selected marker icon and closes an open no-pass info
        // window.
        belviNorFragment.refreshSelectedMarkerIcon();
        if (noPassMarker != null && noPassMarker.isInfoWindowShown()) {
            noPassMarker.hideInfoWindow();
        }
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // 没有路线时长按进行逆地理编码；已有路线时长按添加途经点，最多16个
        if ((routeOverlays.size() <= 0 && routeOverlay == null)) {
            if (geocodeSearch == null) {
                // Creating the search can throw AMapException; the toast is shown and the method
                // returns before the marker refresh at the end.
                try {
                    geocodeSearch = new GeocodeSearch(requireContext());
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeResultListener(this));
                } catch (AMapException e) {
                    ToastUtil.showToast(e.getErrorMessage());
                    return;
                }
            }
            // Searches within 100 m using AMap coordinates; GeocodeResultListener receives the
            // result.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude),
                    100, GeocodeSearch.AMAP);//查询点设置
            geocodeSearch.getFromLocationAsyn(query);
            UmengHelper.logEvent(requireContext(), "MAP_LongPressMap");
        } else {
            // Sixteen is the cap, checked against both the panel's list and the marker list.
            if ((naviParamsFragment != null && naviParamsFragment.wayPointParamsList.size() >= 16) || wayPointMarkers.size() >= 16) {
                ToastUtil.showToast("途经点已达到最高设置数量");
                return;
            }
            MapNaviParamsFragment paramsFragment = naviParamsFragment;
            if (paramsFragment != null) {
                // The new way point is named by its position, e.g. the third becomes "途经点3".
                NaviPointParamsEntity wayPoiBean = new NaviPointParamsEntity(
                        new LatLonPoint(latLng.latitude, latLng.longitude),
                        "途经点" + (naviParamsFragment.wayPointParamsList.size() + 1));
                ArrayList<NaviPointParamsEntity> wayPoints = paramsFragment.wayPointParamsList;
                wayPoints.add(wayPoiBean);
                // After the add the list is never empty, so the way-point text is shown here.
                paramsFragment.binding.wayText.setVisibility(
                        !paramsFragment.showAddWay && wayPoints.isEmpty() ? View.GONE : View.VISIBLE);
                // Two or more way points show a count header followed by each name with a trailing
                // separator; unnamed items fall back to their numbered default.
                if (wayPoints.size() > 1) {
                    paramsFragment.binding.wayText.setText("");
                    paramsFragment.binding.wayText.append("途经" + wayPoints.size() + "地：");
                    for (int i = 0; i < wayPoints.size(); i++) {
                        NaviPointParamsEntity item = wayPoints.get(i);
                        paramsFragment.binding.wayText.append(new StringBuilder()
                                .append(TextUtils.isEmpty(item.text) ? "途经点" + (i + 1) : item.text)
                                .append("、").toString());
                    }
                } else {
                    paramsFragment.binding.wayText.setText(wayPoiBean.text);
                }
            }
            // 设置请求路线绘制
            if (!binding.switchNaviDefaultAndMotu.isChecked()) {
                // The new way point is planned straight away: normal calculation, or planRoute
                // type 2 in smart mode.
                calculateNormalRoute();
            } else {
                planRoute(2, false);
            }
        }
        // Runs in both branches after the request is sent.
        belviNorFragment.refreshSelectedMarkerIcon();
    }

    @Override
    public final void onMarkerDrag(Marker marker) {}

    /**
     * 拖动结束后重新规划路线
     */
    @Override
    public final void onMarkerDragEnd(Marker marker) {
        // A dragged marker triggers a re-plan: normal calculation, or planRoute type 2 in smart
        // mode.
        if (!binding.switchNaviDefaultAndMotu.isChecked()) {
            calculateNormalRoute();
        } else {
            planRoute(2, false);
        }
    }

    /**
     * 拖动开始时刷新选中标记的图标
     */
    @Override
    public final void onMarkerDragStart(Marker marker) {
        // Only the selected marker icon is refreshed; nothing is re-planned until the drag ends.
        belviNorFragment.refreshSelectedMarkerIcon();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The selected marker icon is refreshed whenever the fragment pauses.
        if (belviNorFragment != null) {
            belviNorFragment.refreshSelectedMarkerIcon();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registration follows the stored permission flag, matching the unregistration in onStop.
        if (locationEnabled) {
            HomeViewModel model = viewModel;
            XLog.e("BelviNorViewModel  ======>>>> initLocation 初始化定位");
            AMapLocationManager.getInstance(model.getApplication()).registerListener(model);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        HomeViewModel model = viewModel;
        // Location updates stop whenever the fragment is not visible; onResume registers again.
        AMapLocationManager.getInstance(model.getApplication()).unregisterListener(model);
    }

    public final void onMapLoaded() {}

    @Override public final void onMapReset() {}

    @Override 
    public final void onNavigate(String address, NaviLatLng point) {
        // Opens the planning panel from the last successful fix to the given point in normal mode;
        // the end city code is left empty.
        AMapLocation location = AMapLocationManager.getInstance(getAppContext()).getLastLocation();
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // 以我的位置为起点打开路线规划
            binding.switchNaviDefaultAndMotu.setChecked(false);
            // "My location" is the start and its city comes from the view model; with no fix, only
            // a toast is shown.
            showNaviParams("我的位置", new NaviLatLng(location.getLatitude(), location.getLongitude()),  
                    viewModel.cityCode, address, point, "", null, true);
        } else {
            ToastUtil.showToast("无可用 起点 位置，无法进行路线规划");
        }
    }

    @Override
    public final void onDebouncedClick(View view) {
        // A single entry point for debounced clicks; a few branches compare view ids and the rest
        // compare view identity.
        int viewId = view.getId();
        if (viewId == R.id.img_back) {
            UmengHelper.logEvent(getContext(), "SearchResult_ClickReturn");
            // 返回
            handleBackPressed();
        } else if (viewId == R.id.txt_search) {
            // 搜索，未开启定位时先检查位置权限
            if (!locationEnabled) {
                // Without location permission the search click asks for it instead of opening
                // search.
                if (belviNorFragment != null) {
                    belviNorFragment.checkLocationPermission(true);
                }
            } else {
                // 通知Activity导航到搜索页面
                if (interactionListener != null) {
                    interactionListener.showSearchFragment();
                }
                // Called here without a null check, unlike the permission branch above.
                belviNorFragment.refreshSelectedMarkerIcon();
            }
            UmengHelper.logEvent(requireContext(), "Click_SearchBox");
        } else if (viewId == R.id.img_close_reset) {
            // 清除全部
            binding.txtSearch.setText("");
            // Close-reset drops the place panel and brings back the bottom bar, then returns the
            // search bar to its idle look.
            if (poiInfoFragment != null) {
                getChildFragmentManager().beginTransaction()
                        .remove(poiInfoFragment)
                        .commit();
                poiInfoFragment = null;
                if (interactionListener != null) {
                    interactionListener.setBottomBarHidden(false);
                }
            }
            binding.imgCloseReset.setVisibility(View.GONE);
            binding.imgBack.setVisibility(View.GONE);
            binding.imgSearch.setVisibility(View.VISIBLE);
            binding.wchatHintView.setVisibility(
                    MMKV.defaultMMKV().decodeBool("isHomeCustomerServiceTipsShow", true) ? View.VISIBLE : View.GONE);
            if (poiMarker != null) {
                // Only removed from the map here, while the back path destroys it; both paths null
                // the field.
                poiMarker.remove();
                poiMarker = null;
            }
        }  else if (viewId == R.id.wchat_icon || viewId == R.id.txt_customer_service) {
            // The customer-service sheet wraps an inflated layout; tapping its root runs
            // WeChatClickListener.
            DialogHomeCustomerServiceBinding dialogBinding = DialogHomeCustomerServiceBinding.inflate(getLayoutInflater());
            CommonResBottomSheetDialogFragment dialog =
                    CommonResBottomSheetDialogFragment.newInstanceWithView(dialogBinding.getRoot(), "唠几句");
            dialog.show(getChildFragmentManager(), "HomeCustomerServiceBottomSheetDialogFragment");
            dialogBinding.rootLayout.setOnClickListener(new WeChatClickListener(this));
        } else if (viewId == R.id.tips_close_view) {
            // Persists false so every later visibility restore keeps the hint hidden.
            binding.wchatHintView.setVisibility(View.GONE);
            MMKV.defaultMMKV().encode("isHomeCustomerServiceTipsShow", false);
        } else if (viewId == R.id.layout_navi_strategy) {
            // The preference dialog is built once, and HomeHobbyListener receives the chosen
            // strategy.
            if (hobbyDialog == null) {
                SettingHobbyDialog newDialog = new SettingHobbyDialog();
                Bundle args = new Bundle();
                args.putString("arg_title", "路线偏好");
                newDialog.setArguments(args);
                hobbyDialog = newDialog;
                newDialog.homeCallback = new HomeHobbyListener(this);
            }
            hobbyDialog.show(getChildFragmentManager(), "HomeNaviRouteStrategyDialog");
            UmengHelper.logEvent(requireContext(), "Planing_ClickRoadPreference");
        } else if (view.equals(binding.btnGoNavi)) {
            // 开始导航，先判断定位权限是否已经打开
            if (belviNorFragment != null && belviNorFragment.checkLocationPermission(true)) {
                // Navigation starts only when the permission check returns true.
                startNavi();
            }
        } else if (view.equals(binding.includeNaviAvoidStrategy.moreText)) {
            UmengHelper.logEvent(requireContext(), "Check_MoreCity");
            startActivity(new Intent(requireContext(), SupportCityListActivity.class));
        } else if (view.equals(binding.checkedFavorite)) {
            // The favourite state is toggled by hand, then the route is saved.
            if (viewModel.hasUserInfo()) {
                binding.checkedFavorite.toggle();
                if (naviParamsFragment != null) {
                    HomeViewModel model = viewModel;
                    String startName = naviParamsFragment.getStartName();
                    NaviLatLng startLatLng = naviParamsFragment.getStartNaviLatLng();
                    String endName = naviParamsFragment.getEndName();
                    NaviLatLng endLatLng = naviParamsFragment.getEndNaviLatLng();
                    ArrayList<NaviPointParamsEntity> wayPoints = naviParamsFragment.wayPointParamsList;
                    String startCityCode = naviParamsFragment.startParams != null ? naviParamsFragment.startParams.cityCode : "";
                    String endCityCode = naviParamsFragment.getEndCityCode();
                    try {
                        // 缺少城市编码时先逆地理编码获取
                        GeocodeSearch search = new GeocodeSearch(model.getApplication());
                        // Each end whose city code is missing is looked up through reverse
                        // geocoding; known ones are emitted directly as {cityCode, name}. Both
                        // results are zipped, turned into the save request by
                        // CollectRouteFunction, and run on IO.
                        Observable.zip(TextUtils.isEmpty(startCityCode) ? Observable.fromCallable(new ReverseGeocodeCallable(search, startLatLng))
                                        : Observable.just(new String[]{startCityCode, startName}),
                                TextUtils.isEmpty(endCityCode) ? Observable.fromCallable(new ReverseGeocodeCallableCopy(search, endLatLng))
                                        : Observable.just(new String[]{endCityCode, endName}), new InAppMessageListener())
                                .flatMap(new CollectRouteFunction(model, wayPoints, startName, startLatLng, endName, endLatLng))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CollectResultObserver(model));
                    } catch (AMapException e) {
                        // The GeocodeSearch constructor can throw; the error message is shown and
                        // nothing is saved.
                        ToastUtil.showToast(e.getErrorMessage());
                    }
                } else {
                    ToastUtil.showToast("当前数据错误，无法进行收藏操作！");
                }
            } else {
                // Signed-out users go to sign-in and the favourite state is left unchanged.
                startActivity(new Intent(getActivity(), SignInActivity.class));
            }
        } else if (view.equals(binding.imgPlateRemind) || view.equals(binding.layoutNoPlateRemind)) {
            // The plate dialog opens only when the map fragment is attached.
            if (belviNorFragment != null && belviNorFragment.isAdded()){
                belviNorFragment.showPlateDialog();
            }
        }
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override 
    public final boolean onMarkerSelected(Marker marker) {
        // A way-point tap records the marker and pans to it over 100 ms; MarkerDeleteCallback
        // handles what follows. Both paths return false, leaving the marker event unconsumed.
        if (wayPointMarkers.contains(marker)) {
            selectedMarker = marker;//记录当前点击的途经点
            if (!marker.isInfoWindowShown()) {
                //先将途经点移动到地图中心再处理
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()),
                        100L, new MarkerDeleteCallback(this, marker));
                return false;
            } else {
                return false;
            }
        } else if (noPassMarker != null && noPassMarker.getId().equals(marker.getId())) {
            //切换避让失败点的 InfoWindow 显示
            if (noPassMarker.isInfoWindowShown()) {
                noPassMarker.hideInfoWindow();
            } else {
                noPassMarker.showInfoWindow();
            }
            return true;
        } else {
            // Other markers are left to default handling.
            return false;
        }
    }

    /**
     * The contract the host activity implements; onAttach picks it up, and the fragment uses it to
     * hide the bottom bar, open search and report map mode changes.
     */
    public interface OnHomeInteractionListener {
        void updateSearchContainer();

        boolean isDrawerEnabled();

        /**
         * Passes the route ends, the way points and a mileage string.
         */
        void showRouteSplit(String startName, LatLonPoint startLatLonPoint, String endName, LatLonPoint endLatLonPoint, ArrayList wayPointsLatLng, String mileage);

        boolean canGoBack();

        void onCruiseClicked();

        void setBottomBarHidden(boolean isHidden);

        void showSearchFragment();

        /**
         * Both default methods do nothing, so a host only needs to override what it uses.
         */
        default void onNothingChanged() {
        }

        default void onMapModeChanged(boolean isMapMode) {
        }
    }
}
