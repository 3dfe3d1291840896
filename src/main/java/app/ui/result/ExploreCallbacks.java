/*
 * One object serves two callers, chosen by constructor. With the fragment as owner, it receives
 * route calculations and either draws the main path or shows the failure panel. With a
 * SearchLocationListener as owner, it combines the points and labels responses, posts them to the
 * view model and loads the first label's page. Each method casts owner to the type it expects, so
 * calling a method meant for the other owner throws ClassCastException.
 */
package app.ui.result;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.view.RouteOverLay;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.api.explore.response.ExploreLabelResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentExplorePointMainBinding;
import com.lorranor.belvinor.main.ui.explore.ExplorePointMainFragment;
import com.lorranor.belvinor.main.ui.explore.ExplorePointViewModel;
import com.lorranor.belvinor.main.ui.search.SearchLocationListener;
import com.lorranor.belvinor.utils.AMapUtil;

import java.util.List;

import app.explore.points.RouteFailRunnable;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * 探索页回调：
 * owner 为 ExplorePointMainFragment 时接收打卡点连线算路结果；
 * owner 为 SearchLocationListener 时合并“当前城市打卡点”和“标签”两个请求的结果。
 */
public final class ExploreCallbacks implements AMapNaviIndependentRouteListener,
        BiFunction<ApiResultResponse<List<ExploreItemResult>>, ApiResultResponse<List<ExploreLabelResult>>, Boolean> {
    /**
     * Either the fragment or the SearchLocationListener; the methods cast it back without
     * checking.
     */
    public final Object owner;

    public ExploreCallbacks(ExplorePointMainFragment fragment) {
        this.owner = fragment;
    }

    public ExploreCallbacks(SearchLocationListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onIndependentCalculateSuccess(AMapNaviPathGroup group) {
        ExplorePointMainFragment fragment = (ExplorePointMainFragment) owner;
        ((ExplorePointViewModel) fragment.viewModel).locating = false;
        FragmentExplorePointMainBinding binding = (FragmentExplorePointMainBinding) fragment.binding;
        // locating is already cleared above, so a result that finds no binding or map still resets
        // it but draws nothing.
        if (binding == null || fragment.aMap == null) {
            return;
        }
        AMapNaviPath path = group.getMainPath();
        // A group without a main path takes the failure path with a null result, so the message
        // has no error code.
        if (path == null) {
            onIndependentCalculateFail(null);
            return;
        }
        RouteOverLay overlay = new RouteOverLay(fragment.aMap, path, fragment.getContext());
        overlay.setTrafficLine(false);
        overlay.setLightsVisible(false);
        Bitmap start = BitmapDescriptorFactory.fromResource(R.drawable.bubble_start).getBitmap();
        overlay.setStartPointBitmap(start);
        Bitmap end = BitmapDescriptorFactory.fromResource(R.drawable.bubble_end).getBitmap();
        overlay.setEndPointBitmap(end);
        overlay.showViaMarker(false);
        overlay.addToMap();
        // Fits the whole route in view with a padding of 150.
        overlay.zoomToSpan(150);
        fragment.routeOverlay = overlay;

        // Length and time come from the whole path, and AMapUtil does the formatting.
        binding.textRouteInfo.setText("全程" + AMapUtil.formatDistanceCn(path.getAllLength()) + " 约" + AMapUtil.formatDuration(path.getAllTime()));
        binding.groupInfoRoute.setVisibility(View.VISIBLE);
        binding.buttonNavi.setVisibility(View.VISIBLE);
        binding.checkboxAll.setVisibility(View.VISIBLE);
        binding.imageNaviFlag.setVisibility(View.VISIBLE);
        binding.buttonNaviRefresh.setVisibility(View.GONE);
        binding.textRouteSelectMsg.setVisibility(View.GONE);
        binding.groupLoadingRoute.setVisibility(View.GONE);
    }

    @Override
    public final void onIndependentCalculateFail(AMapCalcRouteResult result) {
        ExplorePointMainFragment fragment = (ExplorePointMainFragment) owner;
        ((ExplorePointViewModel) fragment.viewModel).locating = false;
        // The panel change is posted to the view, so it runs on the UI thread; without a view
        // nothing is shown.
        if (fragment.getView() != null) {
            fragment.getView().post(new RouteFailRunnable(fragment, result));
        }
    }

    @Override
    public final Boolean apply(ApiResultResponse<List<ExploreItemResult>> points, ApiResultResponse<List<ExploreLabelResult>> labels) {
        // The listener's target must be the ExplorePointViewModel.
        ExplorePointViewModel viewModel = (ExplorePointViewModel) ((SearchLocationListener) owner).target;
        if (points.getData() != null) {
            // postValue is used, so this combiner may run on any thread; null data leaves that
            // LiveData unchanged.
            viewModel.pointsLiveData.postValue(points.getData());
        }
        List<ExploreLabelResult> labelList = labels.getData();
        if (labelList != null) {
            viewModel.labelsLiveData.postValue(labelList);
            // The first label opens by default: with labels [A, B], A's id is passed to
            // loadPage(id, true). An empty list or a null id loads nothing.
            if (!labelList.isEmpty() && labelList.get(0).getId() != null) {
                viewModel.loadPage(labelList.get(0).getId(), true);
            }
        }
        // Always TRUE; the data travels through the LiveData, not through the return value.
        return Boolean.TRUE;
    }
}
