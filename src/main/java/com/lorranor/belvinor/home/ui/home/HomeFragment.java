/*
 * Drives the home map screen: a searched or long-pressed place becomes a hidden marker plus a
 * bottom info card, that place becomes a navigation start and end pair, and driving routes are
 * requested with a strategy read from stored preferences. Once routes are drawn, long presses add
 * draggable, numbered waypoint markers, and adding or dragging one triggers recalculation. State
 * lives in public fields such as naviStart, naviEnd, poiMarker, waypointMarkers, routeOverlays and
 * the child card fragments, which helper listeners, observers and callbacks read and write.
 * initMap must run before clicks or map events arrive, because most handlers use aMap and
 * belviNorFragment. A route can be calculated only after naviStart, naviEnd and aMapNavi are set.
 */
package com.lorranor.belvinor.home.ui.home;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorranor.belvinor.policy.PolicyADHelper;
import com.amap.api.col._3nl.oe;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentHomeBinding;
import com.lorranor.belvinor.events.MapRefreshEvent;
import com.lorranor.belvinor.home.HomeMainActivity;
import com.lorranor.belvinor.map.overlay.NaviRouteOverlay;
import com.lorranor.belvinor.me.ReportActivity;
import com.lorranor.belvinor.me.bean.CityLimitBean;
import com.lorranor.belvinor.belviNor.LocationToActivateInterface;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.navi.MotuNaviActivity;
import com.lorranor.belvinor.navi.NaviActivity;
import com.lorranor.belvinor.navi.SettingHobbyDialog;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.policy.CityLimitStore;
import com.lorranor.belvinor.search.PoiItemResult;
import com.lorranor.belvinor.search.SearchPoiResultActivity;
import com.lorranor.belvinor.user.LoginActivity;
import com.lorranor.belvinor.user.UserManager;
import com.lorranor.belvinor.wxapi.WeChatHelper;
import com.lorranor.ument.EventTracker;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.tencent.mmkv.MMKV;
import com.xiaomi.push.service.j2;
import com.xiaomi.push.y0;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One instance serves as the map's click, long-click and drag listener, as its info window
 * adapter, and as the callback for the card fragments it adds.
 */
public class HomeFragment extends BaseMvvmFragment<FragmentHomeBinding, HomeViewModel, HomeMainActivity>
        implements LocationToActivateInterface, PoiInfoListener, NaviParamsListener, AMap.OnMapClickListener, AMap.OnMapLongClickListener, AMap.OnMarkerDragListener, AMap.InfoWindowAdapter, RouteInfoListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * MMKV key for the customer-service tip. An absent value reads as true (shown), and it is
     * stored as false once the tip is closed.
     */
    private static final String CUSTOMER_SERVICE_TIPS = "isHomeCustomerServiceTipsShow";
    /**
     * City code of the chosen place. It is matched against CityLimitBean.cityCode and against
     * today's city set from PolicyADHelper.
     */
    public String selectedPoiCode;
    /**
     * Waypoint marker last tapped, or the marker whose info window was last built, so the info
     * window buttons know their target. resetNavi clears it.
     */
    public Marker selectedMarker;
    /**
     * Single route overlay kept apart from routeOverlays. startNavigation reads its naviPath
     * polyline, and either it or a non-empty routeOverlays means routes are on screen.
     */
    public NaviRouteOverlay routeOverlay;
    /**
     * Set only when the attaching context implements KeyboardController. It is then cast to
     * HomeMainActivity to toggle the navi card.
     */
    public KeyboardController hostListener;
    /**
     * The three launchers are registered in onCreate, each with its own HomeCallback mode (2, 3
     * and 4).
     */
    public ActivityResultLauncher<Intent> searchResultLauncher;
    public ActivityResultLauncher<Intent> routeLauncher;
    public ActivityResultLauncher<Intent> locationLauncher;
    public BelviNorFragment belviNorFragment;
    public MapPoiInfoFragment poiInfoFragment;
    public MapNaviParamsFragment naviParamsFragment;
    public MapNaviRouteInfoFragment naviRouteInfoFragment;
    public AMap aMap;
    /**
     * Last fix received in onLocationChanged. While it is null, setNaviFromPoi and
     * setNaviDestination cannot build a start point, and launchSearch falls back to the camera
     * target.
     */
    public Location currentLocation;
    /**
     * One reusable marker for the current place result, carrying the PoiItemResult as its object.
     * It is created lazily in showPoiResult and removed on reset.
     */
    public Marker poiMarker;
    public GeocodeSearch geocodeSearch;
    public CityLimitBean cityLimit;
    public SettingHobbyDialog hobbyDialog;
    public AMapNavi aMapNavi;
    public HomeNaviListener naviListener;
    /**
     * Route endpoints handed to calculateRoute and to requestRouteByType.
     */
    public NaviLatLng naviStart;
    public NaviLatLng naviEnd;
    /**
     * Time of the last accepted click, used by onClick's one-second debounce.
     */
    public long lastClickTime = 0L;

    public AMapLocationClient locationClient = null;
    /**
     * Set through setMapLocked. In onClick it decides whether the search box asks for a location
     * or opens the search screen.
     */
    public boolean isMapLocked = false;
    /**
     * List order sets both the waypoint order passed to calculateDriveRoute and the numeric
     * labels. Size is capped at 16, or at 6 on a non-default route.
     */
    public final ArrayList<Marker> waypointMarkers = new ArrayList<>();
    /**
     * Overlays keyed by the engine's route id. selectRoute passes these keys back to
     * selectRouteId.
     */
    public final SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Records the type even when the user is sent to log in first, so the request can be told
     * apart later.
     */
    public int lastRequestType = 0;

    /**
     * Shows a place result as the card and marker. When shouldZoom is false, a delayed task for
     * the fragment runs after 800 ms. When it is true and the card is new, a task carrying the
     * bean runs after 1000 ms. When the card already exists, setNaviFromPoi runs at once.
     */
    public static void showPoiResult(HomeFragment fragment, boolean shouldZoom, PoiItemResult bean) {
        // A null result leaves every view and marker untouched.
        if (bean == null) return;
        fragment.binding.poiInfoLayout.setVisibility(View.VISIBLE);
        fragment.binding.resetButton.setVisibility(View.VISIBLE);
        fragment.binding.customerServiceTips.setVisibility(View.GONE);

        fragment.binding.searchText.setText(bean.name);
        // 定义标记的位置
        LatLng latLng = new LatLng(bean.point.getLatitude(), bean.point.getLongitude());
        String title = bean.name;
        String address = bean.address;
        // The marker is created once and later only moved. It is made non-clickable so it never
        // reaches onMarkerClick.
        if (fragment.poiMarker == null) {
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_poi))
                    .position(latLng);
            fragment.poiMarker = fragment.aMap.addMarker(options);
            fragment.poiMarker.setClickable(false);
        } else {
            fragment.poiMarker.setPosition(latLng);
        }
        fragment.poiMarker.setTitle(title);
        // Kept hidden here; focusPoiMarker later reveals it with a scale animation. The stored
        // bean lets setNaviFromPoi read its cityCode.
        fragment.poiMarker.setVisible(false);
        fragment.poiMarker.setObject(bean);
        if (!shouldZoom)
            new Handler().postDelayed(new androidx.activity.a(9, fragment), 800);

        // 显示信息窗口
        if (fragment.poiInfoFragment == null) {
            // First time only: the card gets its texts through arguments and is attached to
            // layout_bottom_content. Later calls update the existing card's fields and text views
            // directly.
            MapPoiInfoFragment poiInfoFragment = new MapPoiInfoFragment();
            Bundle args = new Bundle();
            args.putString("poiName", title);
            args.putString("poiAddress", address);
            poiInfoFragment.setArguments(args);
            fragment.poiInfoFragment = poiInfoFragment;
            // Lets the card call back into this fragment. The cast at the listener check below
            // depends on this.
            poiInfoFragment.poiInfoListener = fragment;
            fragment.getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.layout_bottom_content, fragment.poiInfoFragment, "poiInfoFragment").commit();
            if (shouldZoom) {
                new Handler().postDelayed(new anetwork.channel.cookie.e(fragment, bean, 13), 1000);
            }
        } else {
            MapPoiInfoFragment poiInfoFragment = fragment.poiInfoFragment;
            if (shouldZoom) {
                poiInfoFragment.poiName = title;
                poiInfoFragment.poiAddress = address;
                poiInfoFragment.poiNameText.setText(title);
                poiInfoFragment.poiAddressText.setText(poiInfoFragment.poiAddress);
                PoiInfoListener listener = poiInfoFragment.poiInfoListener;
                // The listener is this fragment, as set when the card was created, so this starts
                // navigation setup for the new place right away.
                if (listener != null) {
                    ((HomeFragment) listener).setNaviFromPoi();
                }
            } else {
                poiInfoFragment.poiName = title;
                poiInfoFragment.poiAddress = address;
                poiInfoFragment.poiNameText.setText(title);
                poiInfoFragment.poiAddressText.setText(poiInfoFragment.poiAddress);
            }
        }
        // 通知 Activity，将 navi_card 设置为可见
        if (fragment.hostListener != null) {
            ((HomeMainActivity) fragment.hostListener).setNaviCardVisible(true);
        }
    }

    @Override
    public final void setMapLocked(boolean locked) {
        isMapLocked = locked;
    }

    /**
     * 开始定位
     */
    @Override
    public final void startLocating() {
        // The client is built once and reused, so later calls only restart locating.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(requireContext().getApplicationContext());
            } catch (Exception e) {
                // A construction failure is rethrown unchecked and propagates to whoever called
                // startLocating.
                throw new RuntimeException(e);
            }
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setInterval(30 * 1000);
            // One-shot mode: each startLocating call asks for a single fix, preferring the latest
            // one. The 30 000 ms interval is set alongside it.
            locationOption.setOnceLocation(true);
            locationOption.setOnceLocationLatest(true);
            locationClient.setLocationOption(locationOption);
            // Fixes are delivered to a HomeLocationListener constructed with this fragment.
            locationClient.setLocationListener(new HomeLocationListener(this));
        }
        locationClient.startLocation();
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public final void onCameraIdle() {

    }

    @Override
    public final void setNaviDestination(String poiName, NaviLatLng naviLatLng) {
        if (naviStart == null) {
            if (currentLocation == null) return;
            naviStart = new NaviLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        naviEnd = new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
        // Same create-or-update pattern for the top card as setNaviFromPoi uses: add it once with
        // arguments, then only update endName and its text view.
        if (naviParamsFragment == null) {
            naviParamsFragment = new MapNaviParamsFragment();
            Bundle args = new Bundle();
            args.putString("start", "我的位置");
            args.putString("end", poiName);
            naviParamsFragment.setArguments(args);
            naviParamsFragment.naviParamsListener = this;

            getChildFragmentManager().beginTransaction()
                    .add(R.id.layout_top_content, naviParamsFragment, "naviParamsFragment")
                    .commit();
        } else {
            naviParamsFragment.endName = poiName;
            naviParamsFragment.endText.setText(poiName);
        }

        // onDestroy destroys the engine singleton, so the cached reference is also checked with
        // isDestroyed before reuse.
        if (aMapNavi == null || AMapNavi.isDestroyed()) {
            try {
                aMapNavi = AMapNavi.getInstance(getContext());
            } catch (Exception ex) {
                oe.C("导航引擎初始化失败,请退出App重试");
                // Returning here skips attaching the listener, so no route work happens with a
                // failed engine.
                return;
            }
            // A freshly obtained engine only gets the listener in this branch; calculateRoute is
            // called only when an existing engine is reused.
            ensureNaviListener();
        } else {
            ensureNaviListener();
            calculateRoute();
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (waypointMarkers.contains(marker)) {
            selectedMarker = marker;
            if (!marker.isInfoWindowShown()) {
                 aMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()), 100, new MarkerCameraCallback(this));
            }
            return true;
        }
        return true;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        selectedMarker = marker;
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_amap_banned_way_infowindow, null);
        view.findViewById(R.id.btn_remove).setOnClickListener(new InfoWindowClickListener(this, 0));
        view.findViewById(R.id.txt_re_setpoint).setOnClickListener(new InfoWindowClickListener(this, 1));
        return view;
    }

    /**
     * Returning null leaves the view from getInfoWindow as the window's only content.
     */
    @Override
    public final View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public final void initMap() {
        FragmentManager fragmentManager = getChildFragmentManager();
        belviNorFragment = (BelviNorFragment) fragmentManager.findFragmentById(R.id.fragment_home_bannedMap);
        if (belviNorFragment != null) {
            belviNorFragment.locationToActivateInterface = this;
            aMap = belviNorFragment.mAMap;
            aMap.setInfoWindowAdapter(this);
            aMap.setOnMarkerDragListener(this);
            aMap.setOnMapClickListener(this);
            aMap.setOnMapLongClickListener(this);
        }

        // Each view registered here reaches onClick, which branches on the view id.
        setClickListener(this, binding.backButton);
        setClickListener(this, binding.searchText);
        setClickListener(this, binding.resetButton);
        setClickListener(this, binding.weChatIcon);
        setClickListener(this, binding.feedbackButton);
        setClickListener(this, binding.closeNaviPolicyButton);
        setClickListener(this, binding.seePolicyLayout);
        setClickListener(this, binding.naviStrategyCard);

        // 客服提示
        binding.customerServiceTips.setVisibility(MMKV.defaultMMKV().decodeBool(CUSTOMER_SERVICE_TIPS, true) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void observeViewModel() {
        viewModel.errorLiveData.observe(this, new HomeObserver(this, 0));
        viewModel.splitRouteLiveData.observe(this, new HomeObserver(this, 1));
        viewModel.stepLiveData.observe(this, new StepObserver(this));
        viewModel.routeLiveData.observe(this, new RouteObserver(this));
        viewModel.stopPolyLiveData.observe(this, new HomeObserver(this, 2));
    }

    /**
     * Requires aMapNavi, naviStart and naviEnd to be set. The route result arrives later through
     * the registered navi listener, not through a return value.
     */
    public final void calculateRoute() {
        HomeViewModel viewModel = this.viewModel;
        // The disclaimer is fetched on every calculation while the stored flag is true, which is
        // its default. HomeResponseConsumer mode 2 handles the reply on the main thread.
        if (MMKV.defaultMMKV().decodeBool("isShowMotuNaviDisclaimers", true)) {
            ((HomeRepository) viewModel.repository).apiService.disclaimersMotuNavi()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeResponseConsumer(viewModel, 2));
        }
        // 根据偏好设置换算算路策略
        int strategyType = MMKV.defaultMMKV().decodeInt("naviStrategyType", 0);
        // Stored types 1, 2 and 3 map to different flag sets for strategyConvert. Any other value,
        // including the default 0, uses 10.
        int strategy;
        if (strategyType == 1) {
            strategy = aMapNavi.strategyConvert(false, true, false, false, true);
        } else if (strategyType == 2) {
            strategy = aMapNavi.strategyConvert(true, false, false, true, true);
        } else if (strategyType == 3) {
            strategy = aMapNavi.strategyConvert(false, false, true, false, true);
        } else {
            strategy = 10;
        }
        binding.naviStrategyText.setText(MMKV.defaultMMKV().decodeString("naviStrategyName", "系统推荐"));
        // Old routes are removed before new ones are requested. Search and tool controls are
        // hidden, and the place marker is hidden too.
        clearRoutes();
        setControlsVisible(false);
        if (poiMarker != null) {
            poiMarker.setVisible(false);
        }
        ensureNaviListener();
        // One start, one end, and waypoints in marker list order; three markers give three
        // waypoints in the order they were added.
        ArrayList<NaviLatLng> startList = new ArrayList<>();
        startList.add(naviStart);
        ArrayList<NaviLatLng> endList = new ArrayList<>();
        endList.add(naviEnd);
        ArrayList<NaviLatLng> wayList = new ArrayList<>();
        for (Marker marker : waypointMarkers) {
            wayList.add(new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude));
        }
        aMapNavi.calculateDriveRoute(startList, endList, wayList, strategy);
        //设置选中
        if (naviRouteInfoFragment != null) naviRouteInfoFragment.setDefaultSelected(true);

        // Finds the first stored city limit whose cityCode equals selectedPoiCode. An empty code
        // or no match leaves cityLimit null, which hides the policy panel.
        Context context = requireContext();
        String cityCode = selectedPoiCode;
        CityLimitBean limit = null;
        if (context != null && !TextUtils.isEmpty(cityCode)) {
            List<CityLimitBean> cityLimits = CityLimitStore.getCityLimits(context);
            if (cityLimits != null) {
                for (CityLimitBean item : cityLimits) {
                    if (item != null && item.cityCode.equals(cityCode)) {
                        limit = item;
                        break;
                    }
                }
            }
        }
        cityLimit = limit;

        binding.naviPolicyLayout.setVisibility(cityLimit != null ? View.VISIBLE : View.GONE);
        // For VIP users the tag is true, so tapping the panel opens the policy page directly; the
        // hint and counter are hidden.
        if (UserManager.getInstance().isVip()) {
            binding.seePolicyLayout.setTag(true);
            binding.policyTipText.setVisibility(View.GONE);
            binding.policyCountText.setVisibility(View.GONE);
        } else {
            Set<String> policies = PolicyADHelper.getTodayAdCityIds();
            // Counts today's viewed cities against 5. For example, three entries give "(3/5)" and
            // a null set gives "(0/5)". The tag is true only if this city is already in the set.
            String policyString = String.format("(%d/%d)", policies == null ? 0 : policies.size(), 5);
            binding.policyCountText.setText(policyString);
            binding.seePolicyLayout.setTag(policies != null && policies.contains(selectedPoiCode));
            binding.policyTipText.setVisibility(policies != null && policies.contains(selectedPoiCode) ? View.GONE : View.VISIBLE);
            binding.policyCountText.setVisibility(policies != null && policies.contains(selectedPoiCode) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // hostListener stays null for hosts that do not implement KeyboardController, and every
        // use checks for that.
        if (context instanceof KeyboardController) {
            hostListener = (KeyboardController) context;
        }
    }

    @Override
    public final void onClick(View v) {
        // Debounce: only accepted taps update lastClickTime. A tap at 0 ms is handled, one at 600
        // ms is dropped, and one at 1100 ms is handled.
        if (System.currentTimeMillis() - lastClickTime < 1000) return;
        lastClickTime = System.currentTimeMillis();
        int id = v.getId();

        // With the map unlocked, the search box asks the map fragment to locate. Once it is
        // locked, the search screen opens through searchResultLauncher.
        if (id == R.id.btn_back || id == R.id.btn_searchPOI) {
            if (!isMapLocked) {
                belviNorFragment.requestLocation(true);
            } else {
                launchSearch(searchResultLauncher);
                belviNorFragment.dismissPopup();
            }
            EventTracker.onEvent(requireContext(), "Click_SearchBox");
        } else if (id == R.id.btn_reset) {
            // Reset removes the place card and marker and restores the tip according to its stored
            // flag. Nulling poiMarker makes the next showPoiResult create a fresh marker.
            binding.searchText.setText("");

            if (poiInfoFragment != null) {
                getChildFragmentManager().beginTransaction().remove(poiInfoFragment).commit();
                poiInfoFragment = null;
                // 通知 Activity，将 navi_card 设置为不可见
                if (hostListener != null) {
                    ((HomeMainActivity) hostListener).setNaviCardVisible(false);
                }
            }

            binding.resetButton.setVisibility(View.GONE);
            binding.poiInfoLayout.setVisibility(View.GONE);
            binding.customerServiceTips.setVisibility(MMKV.defaultMMKV().decodeBool(CUSTOMER_SERVICE_TIPS, true) ? View.VISIBLE : View.GONE);

            if (poiMarker != null) {
                poiMarker.remove();
                poiMarker = null;
            }
        } else if (id == R.id.btn_feedback_shop) {
            // Feedback requires a logged-in user; otherwise the login screen opens.
            if (UserManager.getInstance().getUser() != null) {
                startActivity(new Intent(getContext(), ReportActivity.class));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        } else if (id == R.id.wchat_icon) {
            new WeChatHelper(requireContext()).openCustomerService();
            EventTracker.onEvent(getContext(), "Wchat_Click");
        } else if (id == R.id.tips_close_view) {
            binding.customerServiceTips.setVisibility(View.GONE);
            // Persisting false keeps the tip hidden on later visits and in setControlsVisible.
            MMKV.defaultMMKV().encode(CUSTOMER_SERVICE_TIPS, false);
        } else if (id == R.id.layout_close_navi_policy) {
            binding.naviPolicyLayout.setVisibility(View.GONE);
        } else if (id == R.id.layout_see_policy) {
            // A missing tag or a true tag opens the policy page for cityLimit's name and code.
            if (binding.seePolicyLayout.getTag() == null || (Boolean) binding.seePolicyLayout.getTag()) {
                WebH5Activity.start(requireActivity(), cityLimit.cityName,
                        "http://sys.citymaps.example/api/jiche/stop/h5.aspx?citycode=" + cityLimit.cityCode);
            } else {
                // Otherwise, and only when a city limit is known, HomeCallback mode 0 is handed to
                // y0.e.c.
                if (cityLimit != null) {
                    y0.e.c(requireActivity(), new HomeCallback(this, 0));
                }
            }
        } else if (id == R.id.card_navi_strategy) {
            // The strategy dialog is created once and reused. Its refresh hook is HomeCallback
            // mode 1.
            if (hobbyDialog == null) {
                hobbyDialog = SettingHobbyDialog.newInstance(false, true);
                hobbyDialog.sendHobbyRefresh = new HomeCallback(this, 1);
            }
            hobbyDialog.show(getChildFragmentManager(), "HomeNaviRouteStrategyDialog");
            EventTracker.onEvent(requireContext(), "Road_setting_click");
        }
    }

    public final void setNaviFromPoi() {
        // Needs both a location fix and a place marker; without either it does nothing.
        if (currentLocation == null || poiMarker == null) return;

        naviStart = new NaviLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        naviEnd = new NaviLatLng(poiMarker.getPosition().latitude, poiMarker.getPosition().longitude);

        // The marker's stored bean supplies the city code that calculateRoute later uses for the
        // policy lookup.
        PoiItemResult poiItemResult = (PoiItemResult) poiMarker.getObject();
        if (poiItemResult != null) {
            selectedPoiCode = poiItemResult.cityCode;
        }
        if (naviParamsFragment == null) {
            String poiName = poiMarker.getTitle();
            naviParamsFragment = new MapNaviParamsFragment();
            Bundle args = new Bundle();
            args.putString("start", "我的位置");
            args.putString("end", poiName);
            naviParamsFragment.setArguments(args);
            naviParamsFragment.naviParamsListener = this;

            getChildFragmentManager().beginTransaction()
                    .add(R.id.layout_top_content, naviParamsFragment, "naviParamsFragment")
                    .commit();
        } else {
            String poiName = naviParamsFragment.endName = poiMarker.getTitle();
            naviParamsFragment.endText.setText(poiName);
        }

        // Same engine setup as setNaviDestination, except that a failed getInstance does not
        // return before ensureNaviListener.
        if (aMapNavi == null || AMapNavi.isDestroyed()) {
            try {
                aMapNavi = AMapNavi.getInstance(getContext());
            } catch (Exception ex) {
                oe.C("导航引擎初始化失败,请退出App重试");
            }
            ensureNaviListener();
        } else {
            ensureNaviListener();
            calculateRoute();
        }
    }

    public final void clearRoutes() {
        // Every overlay is removed from the map before both containers are emptied. With nothing
        // drawn, the call changes nothing.
        for (int i = 0; i < routeOverlays.size(); i++) {
            routeOverlays.valueAt(i).removeFromMap();
        }
        routeOverlays.clear();
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
            routeOverlay = null;
        }
    }

    public final void startNavigation(boolean simulate) {
        // The home listener is removed and nulled so engine events stop reaching this screen, and
        // ensureNaviListener can register a new one later.
        aMapNavi.removeAMapNaviListener(naviListener);
        naviListener = null;
        // With simulate false and split step data present, MotuNaviActivity receives the route
        // polyline and split list copied into ArrayLists. Otherwise NaviActivity starts with no
        // extras.
        if (!simulate && viewModel.stepLiveData.getValue() != null) {
            Intent mockIntent = new Intent(requireActivity(), MotuNaviActivity.class);
            mockIntent.putParcelableArrayListExtra("routePolyline", new ArrayList<>(routeOverlay.naviPath.getPolyline()));
            mockIntent.putParcelableArrayListExtra("routeSpliteList", new ArrayList<>(((RouteSplitData) viewModel.stepLiveData.getValue()).splitList));
            startActivity(mockIntent);
        } else {
            startActivity(new Intent(requireActivity(), NaviActivity.class));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (belviNorFragment != null) {
            belviNorFragment.dismissPopup();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext().getSharedPreferences("home_pref", Context.MODE_PRIVATE);

        searchResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new HomeCallback(this, 2));
        routeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCallback(this, 3));
        locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCallback(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Destroys the engine singleton and releases the location client. Later navigation setup
        // rebuilds the engine through getInstance.
        super.onDestroy();
        AMapNavi.destroy();
        if (locationClient != null) locationClient.onDestroy();
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Only stores the fix; callers read it when they build start points or search origins.
        currentLocation = location;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        belviNorFragment.dismissPopup();
    }

    @Override
    public final void onMapLongClick(LatLng point) {
        //先判断导航状态
        if (routeOverlays.size() > 0 || routeOverlay != null) {
            if ((naviRouteInfoFragment == null || naviRouteInfoFragment.defaultSelected) && waypointMarkers.size() >= 16) {
                oe.C("绕行途经点已达到最高设置数量");
                return;
            }

            if (naviRouteInfoFragment != null && !naviRouteInfoFragment.defaultSelected && waypointMarkers.size() >= 6) {
                oe.C("绕行途经点已达到最高设置数量");
                return;
            }
            //显示Marker
            Marker marker = aMap.addMarker(new MarkerOptions().position(point).draggable(true));
            waypointMarkers.add(marker);
            marker.showInfoWindow();
            updateWaypointIcons();
            //是默认线路则重新算路，否则按规划路线
            if (naviRouteInfoFragment != null) {
                if (!naviRouteInfoFragment.defaultSelected)
                    requestRouteByType(2);
                else
                    calculateRoute();
            } else
                calculateRoute();
        } else {
            // The geocoder is created lazily. If creation fails, the query is skipped.
            if (geocodeSearch == null) {
                try {
                    geocodeSearch = new GeocodeSearch(requireContext());
                    geocodeSearch.setOnGeocodeSearchListener(new HomeGeocodeListener(this));
                } catch (AMapException exception) {
                    oe.C(exception.getErrorMessage());
                }
            }
            LatLonPoint latLonPoint = new LatLonPoint(point.latitude, point.longitude);
            // Searches within 100 metres in the AMAP coordinate system, and HomeGeocodeListener
            // receives the result.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP);
            // 逆地理编码查询
            if (geocodeSearch != null) geocodeSearch.getFromLocationAsyn(query);
        }
        belviNorFragment.dismissPopup();
    }

    @Override
    public final void onMarkerDragStart(Marker marker) {
        belviNorFragment.dismissPopup();
    }

    @Override
    public final void onMarkerDrag(Marker marker) {
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {
        //是默认线路则重新算路，否则按规划路线
        if (naviRouteInfoFragment != null) {
            if (!naviRouteInfoFragment.defaultSelected)
                requestRouteByType(2);
            else
                calculateRoute();
        } else
            calculateRoute();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (belviNorFragment != null) {
                belviNorFragment.dismissPopup();
            }
        }
    }

    /**
     * With only one route, that route is selected whatever routeId says. Otherwise the chosen
     * route is opaque and one below the map text, and the rest are at 0.4 and two below; text z 10
     * gives 9 and 8.
     */
    public final void selectRoute(int routeId) {
        if (routeOverlays.size() == 1) {
            aMapNavi.selectRouteId(routeOverlays.keyAt(0));
        } else {
            for (int i = 0; i < routeOverlays.size(); i++) {
                int id = routeOverlays.keyAt(i);
                routeOverlays.get(id).setTransparency(id == routeId ? 1 : 0.4f);
                routeOverlays.get(id).setZindex(id == routeId ? (aMap.getMapTextZIndex() - 1) : (aMap.getMapTextZIndex() - 2));
            }
            aMapNavi.selectRouteId(routeId);
        }
    }

    /**
     * A lone waypoint gets a fixed text label; otherwise labels are 1..n in list order. Removing
     * the middle of three and calling again gives 1, 2. Each label view is rendered to a bitmap
     * and set back into the marker's options.
     */
    public final void updateWaypointIcons() {
        if (waypointMarkers.size() == 1) {
            MarkerOptions markerOptions = waypointMarkers.get(0).getOptions();
            String val = "途";
            // 创建自定义的 View
            View view = getLayoutInflater().inflate(R.layout.layout_view_map_way, null);
            TextView txtVal = view.findViewById(R.id.txt_marker_val);
            txtVal.setText(val);
            // 将 View 转换为 Bitmap
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

            markerOptions.icon(bitmap);
            waypointMarkers.get(0).setMarkerOptions(markerOptions);
        } else {
            for (int i = 0; i < waypointMarkers.size(); i++) {
                MarkerOptions markerOptions = waypointMarkers.get(i).getOptions();
                String val = (i + 1) + "";
                // 创建自定义的 View
                View view = getLayoutInflater().inflate(R.layout.layout_view_map_way, null);
                TextView txtVal = view.findViewById(R.id.txt_marker_val);
                txtVal.setText(val);
                // 将 View 转换为 Bitmap
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

                markerOptions.icon(bitmap);
                waypointMarkers.get(i).setMarkerOptions(markerOptions);
            }
        }
    }

    public final void requestRouteByType(int routeType) {
        lastRequestType = routeType;
        //判断用户是否登录,如果未登录则登录
        if (UserManager.getInstance().getUser() == null) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }

        //判断用户是否无限行状态
        if (UserManager.getInstance().isVip()) {
            // VIP users plan directly, passing longitude before latitude for each endpoint along
            // with the waypoint markers.
            viewModel.planRoute(
                    naviStart.getLongitude(), naviStart.getLatitude(),
                    naviEnd.getLongitude(), naviEnd.getLatitude(),
                    waypointMarkers
            );
        } else {
            //对用户次数进行判断
            HomeViewModel viewModel = this.viewModel;
            HomeRepository repository = (HomeRepository) viewModel.repository;
            String userId = UserManager.getInstance().getUserId();
            // Other users first have their usage count fetched; HomeResponseConsumer mode 3
            // handles the reply on the main thread.
            repository.apiService.expCount(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeResponseConsumer(viewModel, 3));
        }
    }

    public final void setControlsVisible(boolean isVisible) {
        // The tip appears only when controls are visible and its stored flag is still true.
        binding.customerServiceTips.setVisibility(isVisible && MMKV.defaultMMKV().decodeBool(CUSTOMER_SERVICE_TIPS, true) ? View.VISIBLE : View.GONE);
        binding.searchLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.toolsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        belviNorFragment.binding.mapControlsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        // The map popup is dismissed whenever this fragment's menu becomes visible.
        if (isVisible) {
            if (belviNorFragment != null) {
                belviNorFragment.dismissPopup();
            }
        }
    }

    public final void focusPoiMarker() {
        if (poiMarker == null) return;
        poiMarker.setVisible(true);
        // 将地图移动至点标记位置
        aMap.moveCamera(CameraUpdateFactory.newLatLng(poiMarker.getPosition()));
        // 显示动画
        com.amap.api.maps.model.animation.ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        //整个移动所需要的时间
        scaleAnimation.setDuration(400);
        poiMarker.setAnimation(scaleAnimation);
        //开始动画
        poiMarker.startAnimation();
    }

    public final void resetNavi() {
        // Tears down navigation state: the top and route cards, every route and waypoint, and the
        // map type. Controls return and the place marker is shown again.
        if (naviParamsFragment != null) {
            getChildFragmentManager().beginTransaction().remove(naviParamsFragment).commit();
            binding.naviPolicyLayout.setVisibility(View.GONE);
            naviParamsFragment = null;
        }
        if (naviRouteInfoFragment != null) {
            getChildFragmentManager().beginTransaction().remove(naviRouteInfoFragment).commit();
            naviRouteInfoFragment = null;
            binding.naviStrategyCard.setVisibility(View.GONE);
        }

        clearRoutes();
        setControlsVisible(true);
        if (poiMarker != null) focusPoiMarker();
        for (Marker marker : waypointMarkers) {
            if (marker != null) {
                marker.remove();
            }
        }
        waypointMarkers.clear();
        selectedMarker = null;
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // The navi card is hidden only when the place card is hidden as well; otherwise it stays
        // for that place.
        if (binding.poiInfoLayout.getVisibility() == View.GONE) {
            // 通知 Activity，将 navi_card 设置为不可见
            if (hostListener != null) {
                ((HomeMainActivity) hostListener).setNaviCardVisible(false);
            }
        }
    }

    public final void launchSearch(ActivityResultLauncher<Intent> launcher) {
        LatLonPoint latLng = null;
        // The search origin is the current fix, or the camera centre when no fix has arrived yet.
        if (currentLocation != null) {
            latLng = new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else {
            latLng = new LatLonPoint(aMap.getCameraPosition().target.latitude, aMap.getCameraPosition().target.longitude);
        }
        Intent intent = new Intent(getContext(), SearchPoiResultActivity.class);
        String city = null;
        if (!TextUtils.isEmpty(city)) {
            intent.putExtra("city", city);
        }
        intent.putExtra("latlonPoint", latLng);
        launcher.launch(intent);
    }

    public final void ensureNaviListener() {
        // Keeps at most one HomeNaviListener registered. aMapNavi must already be set.
        if (naviListener == null) {
            naviListener = new HomeNaviListener(0, this);
            aMapNavi.addAMapNaviListener(naviListener);
        }
    }

    //region msg
    @Subscribe
    public void onMessageEvent(MapRefreshEvent event) {
        j2.E("Event");
        // The map is refreshed only when the event asks for it and the map fragment exists.
        if (belviNorFragment != null && event.refresh) {
            belviNorFragment.refreshMap();
        }
    }
    //endregion
}
