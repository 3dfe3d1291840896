/*
 * Lets the user build a route from history and favourite routes. A MapNaviParamsFragment at the
 * top holds start, end and way points, with the start taken from the last location. A two-tab
 * pager lists history and favourite entries, and results keyed by those list fragments' class
 * names are handled by NaviParamsResultListener. When the params fragment reports the route is
 * ready, the end city goes through the view model's support check, and start, end and way points
 * are published as this fragment's own result. The avoid-strategy switches restore their state
 * from GeneralCacheHolder. Closing is reported to the host obtained in onAttach.
 */
package com.lorranor.belvinor.main.ui.routing.motu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.observers.HomeFragmentListener;
import app.observers.HistoryTipListTypeToken;
import app.observers.TipGeocodeListener;
import app.observers.LocationUpdateListener;
import app.observers.SearchTextWatcher;
import app.observers.MultiTypeObserver;
import app.observers.NaviParamsResultListener;
import app.observers.NaviTypeSwitchFourthObserver;
import app.observers.NaviTypeSwitchObserver;
import app.observers.NaviTypeSwitchSecondObserver;
import app.observers.NaviTypeSwitchThirdObserver;
import app.observers.TipAdapterItemListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.amap.AMapLocationManager;
import com.lorranor.belvinor.databinding.FragmentGoHistoryAndFavoriteRouteBinding;
import com.lorranor.belvinor.databinding.FragmentMapNaviParamsBinding;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectToGoListFragment;
import com.lorranor.belvinor.main.ui.home.MapNaviParamsFragment;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.main.ui.search.history.TipHistoryToGoListFragment;
import com.lorranor.belvinor.belviNor.support.SupportCityListActivity;
import com.lorranor.ument.UmengHelper;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmFragment;

public class GoHistoryAndFavoriteRouteFragment extends BaseMvvmFragment<FragmentGoHistoryAndFavoriteRouteBinding, HistoryAndFavoriteRouteViewModel> implements MapNaviParamsFragment.OnMapNaviParamsInteractionListener {

    /**
     * Tab text by pager position; the two titles match the pager adapter's two pages.
     */
    public final String[] tabTitles = new String[]{"历史记录", "收藏"};
    public HistoryAndFavoriteFragmentPagerAdapter pagerAdapter;
    /**
     * Set in setupViews; onRouteParamsReady does nothing while it is null.
     */
    public MapNaviParamsFragment paramsFragment;
    /**
     * Created once and reused by later setupViews calls; onCloseRequested removes it from the
     * pager's tree observer.
     */
    public TipGeocodeListener layoutListener;

    /**
     * 监听器：通知宿主当前界面已关闭
     */
    public interface OnHistoryAndFavoriteRouteFragmentInteractionListener {
        void onRouteFragmentClosed();
    }

    /**
     * Stays null when the attaching context lacks the interface, and then closing notifies no one.
     */
    public OnHistoryAndFavoriteRouteFragmentInteractionListener interactionListener;

    public GoHistoryAndFavoriteRouteFragment() {
    }

    @Override
    public final void observeViewModel() {
        // 查询状态
        viewModel.stateResult.observe(this, new MultiTypeObserver(0, this));
        // Each result stream has its own observer, bound to the fragment's lifecycle rather than
        // the view's.
        viewModel.historyResult.observe(this, new NaviTypeSwitchObserver(this));
        viewModel.favoriteResult.observe(this, new NaviTypeSwitchSecondObserver(this));
        viewModel.routeCollectResult.observe(this, new NaviTypeSwitchThirdObserver(this));
        viewModel.cityChangeResult.observe(this, new NaviTypeSwitchFourthObserver(this));
    }

    @Override
    public final void setupViews() {
        // 设置回调监听
        getParentFragmentManager().setFragmentResultListener(RouteCollectToGoListFragment.class.getCanonicalName(), getViewLifecycleOwner(), new NaviParamsResultListener(this, 0));
        // 设置回调监听
        getParentFragmentManager().setFragmentResultListener(TipHistoryToGoListFragment.class.getCanonicalName(), getViewLifecycleOwner(), new NaviParamsResultListener(this, 1));

        ClickAction.setOnClickListeners(this, binding.includeNaviAvoidStrategy.moreText);
        // 设置头部
        AMapLocation lastLocation = AMapLocationManager.getInstance(getAppContext()).getLastLocation();
        LatLonPoint point = null;
        String cityCode = "";
        String firstParam = "";
        // Without a fix the start has null coordinates and empty text and city code, and the
        // fourth newInstance argument is false.
        if (lastLocation != null) {
            point = new LatLonPoint(lastLocation.getLatitude(), lastLocation.getLongitude());
            firstParam = "我的位置";
            cityCode = lastLocation.getCityCode();
        }

        // 起点
        NaviPointParamsEntity start = new NaviPointParamsEntity(point, firstParam, cityCode);
        // Only the start is given; end and way points start as null.
        paramsFragment = MapNaviParamsFragment.newInstance(start, null, null, lastLocation != null);
        paramsFragment.showAddWay = false;
        // If the params fragment has no view binding yet, only the flag is set and the visibility
        // change is skipped.
        FragmentMapNaviParamsBinding paramsBinding = paramsFragment.binding;
        if (paramsBinding != null) {
            // The way text shows only when way points already exist.
            paramsBinding.wayText.setVisibility(!paramsFragment.wayPointParamsList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        paramsFragment.showPolicy = false;
        FragmentMapNaviParamsBinding policyBinding = paramsFragment.binding;
        if (policyBinding != null) {
            policyBinding.policyLayout.setVisibility(View.INVISIBLE);
        }
        // replace drops any earlier fragment in the container, and the tag names this one in the
        // child manager.
        getChildFragmentManager().beginTransaction().replace(R.id.container_top_content, paramsFragment, "RouteMainParamsFragment").commit();
        // 设置适配器
        pagerAdapter = new HistoryAndFavoriteFragmentPagerAdapter(requireActivity());
        binding.viewPagerList.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.tablayoutTitle, binding.viewPagerList, (tab, position) -> tab.setText(tabTitles[position])).attach();
        // 设置动态监听
        if (layoutListener == null) {
            layoutListener = new TipGeocodeListener(0, this);
        }
        // 设置变化监听
        binding.viewPagerList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // 设置页面切换监听
        binding.viewPagerList.registerOnPageChangeCallback(new LocationUpdateListener(this));
        // 恢复避让策略开关状态
        binding.includeNaviAvoidStrategy.captureSwitch.setChecked(GeneralCacheHolder.getCaptureType() == 1);
        // Each switch is checked only when its cached value is exactly 1; any other value leaves
        // it off.
        binding.includeNaviAvoidStrategy.elevatedSwitch.setChecked(GeneralCacheHolder.getElevatedType() == 1);
        binding.includeNaviAvoidStrategy.loopSwitch.setChecked(GeneralCacheHolder.getLoopType() == 1);
        // States are restored before any change listener is attached below, so restoring triggers
        // none of them.
        binding.includeNaviAvoidStrategy.restrictionSwitch.setChecked(GeneralCacheHolder.getRestrictionType() == 1);
        // 避免拥堵
        binding.includeNaviAvoidStrategy.captureSwitch.setOnCheckedChangeListener(new HomeFragmentListener(this));
        // 不走高速
        binding.includeNaviAvoidStrategy.elevatedSwitch.setOnCheckedChangeListener(new HistoryTipListTypeToken(this));
        // 避免收费
        binding.includeNaviAvoidStrategy.loopSwitch.setOnCheckedChangeListener(new SearchTextWatcher(this));
        binding.includeNaviAvoidStrategy.restrictionSwitch.setOnCheckedChangeListener(new TipAdapterItemListener(this));
    }

    /**
     * Only the more-cities text is handled: it logs the Check_MoreCity event and opens
     * SupportCityListActivity.
     */
    @Override
    public final void onDebouncedClick(View view) {
        // 跳转到支持的城市界面
        if (view.equals(binding.includeNaviAvoidStrategy.moreText)) {
            UmengHelper.onEvent(requireContext(), "Check_MoreCity");
            startActivity(new Intent(requireContext(), SupportCityListActivity.class));
        }
    }

    /**
     * Without a location, or with no city code, the code is empty and checkNaviCitySupport returns
     * without a request.
     */
    public final void refreshCityCode() {
        // 检查当前定位城市是否支持导航
        AMapLocation lastLocation = AMapLocationManager.getInstance(getAppContext()).getLastLocation();
        String cityCode = (lastLocation != null) ? lastLocation.getCityCode() : "";
        viewModel.checkNaviCitySupport(cityCode);
    }

    @Override
    public final void onRouteParamsReady() {
        if (paramsFragment == null) {
            return;
        }
        // 获取选中的参数
        NaviPointParamsEntity end = paramsFragment.endParams;
        // With no end the city code is empty, so the support check does nothing, but the route is
        // still published.
        String cityCode = end != null ? end.cityCode : "";
        // 检查终点城市是否支持导航
        viewModel.checkNaviCitySupport(cityCode);
        // 回传路线参数
        Bundle bundle = new Bundle();
        // Start and end are put even when null, so receivers must handle missing points.
        bundle.putParcelable("StartNaviPointParamsResult", paramsFragment.startParams);
        bundle.putParcelable("EndNaviPointParamsResult", paramsFragment.endParams);
        bundle.putParcelableArrayList("WayNaviPointParamsListResult", paramsFragment.wayPointParamsList);
        // Published on the activity's manager under this class's name, while the results this
        // fragment listens for arrive on the parent manager.
        requireActivity().getSupportFragmentManager().setFragmentResult(GoHistoryAndFavoriteRouteFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public final void onSwapRequested(boolean isActionUp) {
        //do nothing
    }

    @Override
    public final void onCloseRequested(boolean isActionUp) {
        // 界面关闭时，移除监听事件
        if (layoutListener != null) {
            // Removes the same instance added in setupViews; a null listener means none was
            // registered.
            binding.viewPagerList.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        // 通知宿主界面关闭
        OnHistoryAndFavoriteRouteFragmentInteractionListener interactionListener = this.interactionListener;
        if (interactionListener != null) {
            interactionListener.onRouteFragmentClosed();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // 确保context能够提供该接口的实现
        if (context instanceof OnHistoryAndFavoriteRouteFragmentInteractionListener) {
            this.interactionListener = (OnHistoryAndFavoriteRouteFragmentInteractionListener) context;
        }
    }
}
