/*
 * Shows a short list of saved routes that the user can expand and pick from. It starts collapsed
 * at three rows with refresh and load-more turned off. Tapping the expand layout toggles showAll
 * and turns both gestures on or off to match, while tapping the favorites text opens
 * CollectMainActivity for a result. sendRouteResult posts a chosen route to the parent fragment
 * manager under two keys.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.observers.MultiTypeObserver;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.FragmentRouteCollectListExpandBinding;
import com.lorranor.belvinor.favorites.CollectMainActivity;
import com.lorranor.belvinor.favorites.entity.RouteItemResult;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 去哪里页面
 */
public class RouteCollectToGoListFragment extends BaseMvvmFragment<FragmentRouteCollectListExpandBinding, RouteCollectListViewModel> {
    
    public RouteAdapter routeAdapter;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; results go to ToGoListResultListener.
     */
    public final ActivityResultLauncher collectActivityLauncher = registerForActivityResult(new ActivityResultContracts
            .StartActivityForResult(), new ToGoListResultListener(this));

    @Override
    public void onPageResume() {
        super.onPageResume();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onViewClick(View v) {
        if (v == binding.expandLayout) {
            // XOR with true flips the flag, so each tap alternates between three rows and the full
            // list.
            routeAdapter.showAll ^= true;
            // Needed because getItemCount depends on showAll, and no item change would otherwise
            // make the list redraw.
            routeAdapter.notifyDataSetChanged();

            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.setEnableRefresh(routeAdapter.showAll);
            refreshLayout.setEnableLoadMore(routeAdapter.showAll);
        } else if (v == binding.favoriteText) {
            int defaultTab = CollectMainActivity.DEFAULT_TAB_POSITION;
            Intent intent = new Intent(requireContext(), CollectMainActivity.class);
            collectActivityLauncher.launch(intent);
        }
    }

    @Override
    public void observeData() {
        viewModel.routeList.observe(this, new MultiTypeObserver(1, this));
    }

    @Override
    public void onRefresh() {
        viewModel.pageNum = 1;
        viewModel.loadRoutes();
    }

    @Override
    public void setupList() {
        // Off at first because the list starts collapsed; onViewClick turns both on when the list
        // is expanded.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // 路线收藏
        routeAdapter = new RouteAdapter();
        routeAdapter.showAll = false;
        routeAdapter.setStateViewEnable(true);
        routeAdapter.setStateViewLayout(requireContext(), R.layout.layout_item_route_empty);
        binding.collectRouteRecycler.setAdapter(routeAdapter);

        routeAdapter.setOnItemClickListener(new ToGoItemClickListener(this));

        binding.refreshLayout.setOnRefreshListener(new ToGoListResultListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new ToGoListResultListener(this));

        ClickAction.setOnClickListeners(this, binding.expandLayout, binding.favoriteText);
    }

    public static void sendRouteResult(RouteCollectToGoListFragment host, RouteItemResult result) {
        Bundle bundle = new Bundle();
        // The chosen route travels as a Parcelable, with IsMotuOrDefaultNavi always set to true.
        bundle.putParcelable("RouteFavoriteItemResult", result);
        bundle.putBoolean("IsMotuOrDefaultNavi", true);
        // The same bundle is set under two request keys, the fixed string and this class's
        // canonical name, so a listener registered with either key receives it.
        host.getParentFragmentManager().setFragmentResult("key_request_favorite_route_item_result", bundle);
        host.getParentFragmentManager().setFragmentResult(RouteCollectToGoListFragment.class.getCanonicalName(), bundle);
    }
}
