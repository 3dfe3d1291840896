/*
 * Sets the route views of an ExplorePointMainFragment binding to the failed-calculation state.
 * ExploreCallbacks posts it through the fragment's view, so it runs on the UI thread.
 */
package app.explore.points;

import android.view.View;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.lorranor.belvinor.databinding.FragmentExplorePointMainBinding;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;

/**
 * 打卡点算路失败（在界面线程上执行）：显示“打卡点算路失败”与错误码（有算路结果时），显示信息组、重新算路按钮、
 * 全选框与旗标，导航按钮设为 INVISIBLE（保留位置），隐藏选择提示与加载组。
 */
public final class RouteFailRunnable implements Runnable {
    public final ExplorePointMainFragment fragment;
    /**
     * Null when no main path came back, as ExploreCallbacks passes on success without one; the
     * message then carries no error code.
     */
    public final AMapCalcRouteResult result;

    public RouteFailRunnable(ExplorePointMainFragment fragment, AMapCalcRouteResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        FragmentExplorePointMainBinding binding = (FragmentExplorePointMainBinding) fragment.binding;
        // A non-null result adds a space and its error code after the text.
        binding.textRouteInfo.setText("打卡点算路失败" + (result == null ? "" : " " + result.getErrorCode()));
        binding.groupInfoRoute.setVisibility(View.VISIBLE);
        binding.buttonNaviRefresh.setVisibility(View.VISIBLE);
        // ExploreCallbacks does the reverse on success: the navigation button is shown and the
        // refresh button is hidden.
        binding.buttonNavi.setVisibility(View.INVISIBLE);
        binding.checkboxAll.setVisibility(View.VISIBLE);
        binding.imageNaviFlag.setVisibility(View.VISIBLE);
        binding.textRouteSelectMsg.setVisibility(View.GONE);
        binding.groupLoadingRoute.setVisibility(View.GONE);
    }
}
