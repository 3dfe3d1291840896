/*
 * Drives the explore screen: a map with point and checkpoint markers, plus a bottom sheet holding
 * a ViewPager2 of label tabs backed by the shared ExplorePointViewModel. observeViewModel binds
 * the label, filtered, all-checked, selected and loading LiveData to observers. startNavigation
 * draws a route through the checked markers in the order they were added. The navigate button
 * instead publishes those points and a city code as a fragment result. initData starts a one-shot
 * location request that onDestroy stops.
 */
package com.lorranor.belvinor.main.ui.explore;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.RouteOverLay;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentExplorePointMainBinding;
import com.lorranor.belvinor.main.ui.routing.common.RoutingPagerAdapter;
import com.lorranor.belvinor.main.ui.search.SearchLocationListener;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ui.widget.bottomsheet.ViewPagerBottomSheetBehavior;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.ui.result.ExploreCallbacks;

import app.explore.points.PointCheckedListener;
import app.explore.points.PointMainObserver;
import app.explore.points.PointMainStateObserver;
import app.explore.points.RoadTabPageListener;
import app.explore.points.BottomSheetStateListener;
import app.explore.points.MapInteractionListener;

import valteza.SheetPageCallback;

import helpers.ListElements;

/**
 * 点分类单页面
 */
public class ExplorePointMainFragment extends BaseMvvmFragment<FragmentExplorePointMainBinding, ExplorePointViewModel> {


    /**
     * Taken from the child map fragment in initView; stays null if that fragment is not found.
     */
    public AMap aMap;
    /**
     * Point markers keyed by id; clearPointMarkers removes each from the map before emptying the
     * map.
     */
    public final HashMap<Long, Marker> pointMarkers = new HashMap<>();
    /**
     * Insertion order decides route order: the first entry becomes the start, the last the end and
     * the rest become waypoints.
     */
    public final LinkedHashMap<Long, Marker> checkpointMarkers = new LinkedHashMap<>();
    public BitmapDescriptor startIcon;

    public final SparseArray<BitmapDescriptor> markerSparseArray = new SparseArray<>();

    public RoutingPagerAdapter pagerAdapter;
    /**
     * Replaced on every startNavigation; the old overlay is removed from the map and destroyed
     * first.
     */
    public RouteOverLay routeOverlay;
    /**
     * Created lazily on the first route calculation and reused afterwards.
     */
    public ExploreCallbacks routeCalcListener;
    public ViewPagerBottomSheetBehavior bottomSheetBehavior;
    /**
     * Created in initData and released in onDestroy.
     */
    private AMapLocationClient locationClient;

    @Override
    public final void observeViewModel() {
        // Label, all-checked and loading changes share PointMainStateObserver with selectors 0, 1
        // and 2, while list changes go to PointMainObserver with selectors 0 and 1.
        viewModel.labelsLiveData.observe(getViewLifecycleOwner(), new PointMainStateObserver(this, 0));
        //过滤底部列表
        viewModel.filteredPointsLiveData.observe(getViewLifecycleOwner(), new PointMainObserver(this, 0));
        //监听全选状态改变
        viewModel.allCheckedLiveData.observe(getViewLifecycleOwner(), new PointMainStateObserver(this, 1));
        //监听选中列表改变
        viewModel.selectedPointsLiveData.observe(getViewLifecycleOwner(), new PointMainObserver(this, 1));
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new PointMainStateObserver(this, 2));
    }

    public final void clearPointMarkers() {
        for (Marker marker : pointMarkers.values()) {
            if (marker != null) {
                marker.remove();
            }
        }
        pointMarkers.clear();
    }

    public final void startNavigation() {
        // 清除旧轨迹
        if (routeOverlay != null) {
            // Removed from the map before destroy, then nulled so a later call does not destroy it
            // twice.
            routeOverlay.removeFromMap();
            routeOverlay.destroy();
            routeOverlay = null;
        }
        // A route needs at least two checkpoints; with zero or one, only the old overlay is
        // cleared.
        if (checkpointMarkers.size() != 0 && checkpointMarkers.size() != 1) {

            if (routeCalcListener == null) {
                routeCalcListener = new ExploreCallbacks(this);
            }
            // Set before the calculation starts; the catch below resets it when the engine cannot
            // be used.
            viewModel.locating = true;

            //构造点
            NaviPoi startPoint = null;
            NaviPoi endPoint = null;

            // Counts from 1 over the checkpoints: with four markers, 1 is the start, 2 and 3 are
            // waypoints and 4 is the end.
            int index = 1;
            ArrayList<NaviPoi> wayPointList = new ArrayList<>();
            for (Marker marker : checkpointMarkers.values()) {
                if (marker == null) {
                    continue;
                }
                // The POI name is built by ListElements.concat from the index and a fixed label;
                // no POI id is given.
                NaviPoi naviPoi = new NaviPoi(ListElements.concat(index, "打卡点"), marker.getPosition(), null);
                if (index == 1) {
                    startPoint = naviPoi;
                } else if (index == checkpointMarkers.size()) {
                    endPoint = naviPoi;
                } else {
                    wayPointList.add(naviPoi);
                }
                index++;
            }
            try {
                AMapNavi aMapNavi = AMapNavi.getInstance(requireContext());
                // The calculation reports its results asynchronously to routeCalcListener.
                aMapNavi.independentCalculateRoute(startPoint, endPoint, wayPointList, 13, 1, routeCalcListener);
                //显示搜索中
                binding.groupLoadingRoute.setVisibility(View.VISIBLE);
                binding.textRouteSelectMsg.setVisibility(View.GONE);
                binding.imageNaviFlag.setVisibility(View.GONE);
                binding.groupInfoRoute.setVisibility(View.GONE);
                binding.checkboxAll.setVisibility(View.INVISIBLE);
                binding.buttonNaviRefresh.setVisibility(View.GONE);
            } catch (Exception e) {
                // Any exception from getting the engine or starting the calculation shows this
                // toast and clears locating, leaving the UI unchanged.
                ToastUtil.showErrorToast("导航引擎初始化失败,请退出App重试");
                viewModel.locating = false;
            }
        }
    }

    @Override
    public final void initData() {
        // firstLoad marks that the first list request should post the loading state; it is reset
        // if location cannot start.
        viewModel.firstLoad = true;
        try {
            // Uses the view model's one-shot, high-accuracy option; a SearchLocationListener with
            // selector 3 passes the fix to the view model.
            locationClient = new AMapLocationClient(viewModel.getApplication());
            locationClient.setLocationOption(viewModel.locationOption);
            locationClient.setLocationListener(new SearchLocationListener(3, viewModel));
            locationClient.startLocation();
        } catch (Exception e) {
            // State -1 is posted when the location client cannot be created or started.
            viewModel.stateLiveData.postValue(-1);
            viewModel.firstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where construction failed in initData.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public final void initView() {
        // The embedded map fragment has automatic location and data init turned off and its
        // buttons hidden. Its aMap and interaction listener are taken over here.
        BelviNorFragment mapFragment = (BelviNorFragment) getChildFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        if (mapFragment != null) {
            mapFragment.autoLocation = false;
            mapFragment.autoInitData = false;
            mapFragment.hideMapButtons();
            aMap = mapFragment.aMap;
            mapFragment.mapListener = new MapInteractionListener();
        }

        // imageHandle, buttonNavi and buttonNaviRefresh are routed to onViewClick.
        ClickAction.setOnClickListeners(this, binding.imageHandle, binding.buttonNavi, binding.buttonNaviRefresh);
        binding.checkboxAll.setOnCheckedChangeListener(new PointCheckedListener(this));
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(binding.layoutBottomSheetContainer);
        BottomSheetStateListener stateListener = new BottomSheetStateListener(this);
        // The state listener is appended to the behavior's raw callback list unless an equal one
        // is already present.
        ArrayList callbacks = bottomSheetBehavior.callbacks;
        if (!callbacks.contains(stateListener)) {
            callbacks.add(stateListener);
        }
        // 找到 ViewPager2 对应的 BottomSheet 容器（向上找）
        View current = binding.viewPagerPointList;
        View bottomSheetView = null;
        while (current != null) {
            ViewGroup.LayoutParams params = current.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                Object behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
                if (behavior instanceof ViewPagerBottomSheetBehavior) {
                    bottomSheetView = current;
                    break;
                }
            }
            if (current.getParent() instanceof View) {
                current = (View) current.getParent();
            } else {
                break;
            }
        }

        // If no such ancestor exists, no SheetPageCallback is registered.
        if (bottomSheetView != null) {
            ViewPagerBottomSheetBehavior behavior = ViewPagerBottomSheetBehavior.from(bottomSheetView);
            // 注册 ViewPager2 页面监听，传入 ViewPager2 和 ViewPagerBottomSheetBehavior
            binding.viewPagerPointList.registerOnPageChangeCallback(
                    new SheetPageCallback(binding.viewPagerPointList, behavior));
        }

        // Uses the child fragment manager and this fragment's lifecycle, so page fragments are
        // owned by this fragment.
        pagerAdapter = new RoutingPagerAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPagerPointList.setAdapter(pagerAdapter);
        // 连接 TabLayout 和 ViewPager2
        new TabLayoutMediator(binding.tablayoutLabel, binding.viewPagerPointList,
                new androidx.core.view.inputmethod.a_2(11, this)
        ).attach();
        // 禁用 ViewPager2 左右滑动
        binding.viewPagerPointList.setUserInputEnabled(false);

        // 注册 ViewPager 页面切换监听
        binding.viewPagerPointList.registerOnPageChangeCallback(new RoadTabPageListener(this));
    }

    @Override
    public final void onViewClick(View v) {
        if (v == binding.buttonNavi) {
            // With no checkpoints the button does nothing.
            if (checkpointMarkers.size() != 0) {
                ArrayList<NaviPoi> mNaviPois = new ArrayList<>();
                String cityCode = "";
                for (Marker marker : checkpointMarkers.values()) {
                    if (marker == null) {
                        continue;
                    }
                    // Null markers are skipped; each POI takes the marker's title and position, in
                    // insertion order.
                    mNaviPois.add(new NaviPoi(marker.getTitle(), marker.getPosition(), null));
                    // cityCode ends as that of the last checkpoint whose object is an
                    // ExploreItemResult, or stays empty if there is none.
                    if (marker.getObject() != null && marker.getObject() instanceof ExploreItemResult) {
                        cityCode = ((ExploreItemResult) marker.getObject()).getCityCode();
                    }
                }
                Bundle result = new Bundle();
                result.putParcelableArrayList("ExploreWaysPoiItemResult", mNaviPois);
                result.putString("ExploreEndPoiCityCodeResult", cityCode);
                // The result is keyed by this class's canonical name on the activity's fragment
                // manager, and the Bundle keys must match the listener's keys.
                requireActivity().getSupportFragmentManager().setFragmentResult(ExplorePointMainFragment.class.getCanonicalName(), result);
                UmengHelper.onEvent(requireContext(), "Adventure_ClickNavigation");
            }
        } else if (v == binding.buttonNaviRefresh) {
            startNavigation();
        } else if (v == binding.layoutSizeHeader) {
            // Header taps always open the sheet to half-expanded.
            bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_HALF_EXPANDED);
        } else if (v == binding.imageHandle) {
            // 切换底部面板状态
            if (bottomSheetBehavior.state == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_HALF_EXPANDED);
            } else if (bottomSheetBehavior.state == ViewPagerBottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == ViewPagerBottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }
}
