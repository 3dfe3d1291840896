/*
 * Serves the to-go route list both as its paging listener and as the callback for an activity it
 * launches. Refresh sets the view model's pageNum to 1, and load-more increments it, before
 * calling loadRoutes. An OK result carrying a route is forwarded through sendRouteResult. One
 * carrying only a point is sent as two fragment results on the parent fragment manager: one under
 * key_request_favorite_point_item_result and one under the fragment's canonical class name.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.favorites.entity.RouteItemResult;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 去这里-收藏-路线-列表的结果监听器
 */
public final class ToGoListResultListener implements ActivityResultCallback, OnRefreshListener, OnLoadMoreListener {
    public final RouteCollectToGoListFragment fragment;

    public ToGoListResultListener(RouteCollectToGoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RouteCollectListViewModel viewModel = (RouteCollectListViewModel) fragment.viewModel;
        viewModel.pageNum++;
        viewModel.loadRoutes();
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Results other than RESULT_OK, or results without an intent, are ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            RouteItemResult routeItemResult =
                    activityResult.getData().getParcelableExtra("RouteFavoriteItemResult");
            CollectPointItemResult pointItemResult =
                    activityResult.getData().getParcelableExtra("PointFavoriteItemResult");
            // A route takes precedence when both extras are present.
            if (routeItemResult != null) {
                RouteCollectToGoListFragment.sendRouteResult(fragment, routeItemResult);
            } else if (pointItemResult != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PointFavoriteItemResult", pointItemResult);
                // The same bundle, with IsMotuOrDefaultNavi set to true, is posted under both
                // keys.
                bundle.putBoolean("IsMotuOrDefaultNavi", true);
                fragment.getParentFragmentManager().setFragmentResult("key_request_favorite_point_item_result", bundle);
                fragment.getParentFragmentManager()
                        .setFragmentResult(RouteCollectToGoListFragment.class.getCanonicalName(), bundle);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RouteCollectListViewModel viewModel = (RouteCollectListViewModel) fragment.viewModel;
        viewModel.pageNum = 1;
        viewModel.loadRoutes();
    }
}
