/*
 * Handles tab selection on the routing POI result screen, hiding the keyboard first every time.
 * The last tab opens a full-screen map. If its container is empty, the adapter's items are split
 * into start (first), end (last) and the points of the entries between, and a
 * MapsSelectionPointFragment carrying them is added to the back stack. Either way the pager is
 * then reset to the first page. Any other tab records its index and moves the pager there.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.services.core.LatLonPoint;
import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;
import com.belvinor.base.action.KeyboardAction;

import java.util.ArrayList;
import java.util.List;

public final class RoutingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RoutingPoiResultActivity activity;

    public RoutingTabSelectedListener(RoutingPoiResultActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RoutingPoiResultActivity activity = this.activity;
        KeyboardAction.hideKeyboardFromActivity(activity);
        int index = tab.getPosition();
        // The last tab is handled on its own: it shows the map container instead of switching to a
        // page of its own.
        if (index == activity.tabTitles.length - 1) {
            // 如果是导航的Tab点击，就加载
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(activity.binding.fullScreenMapContainer.getId());
            // A fragment already in the container means the map is shown, so selecting again does
            // not add a second copy.
            if (fragment == null) {
                activity.binding.fullScreenMapContainer.setVisibility(View.VISIBLE);
                // The copy lets the removals below leave the adapter's items untouched. At least
                // two items are needed; e.g. [A, B, C, D] gives start A, end D and way points B
                // and C.
                List<NaviPointParamsEntity> paramsList = new ArrayList<>(activity.adapter.getItems());
                // 取出起点
                LatLonPoint startLatLonPoint = paramsList.get(0).point;
                paramsList.remove(0);
                // 取出终点
                LatLonPoint endLatLonPoint = paramsList.get(paramsList.size() - 1).point;
                paramsList.remove(paramsList.size() - 1);

                // 最后剩下的就是途经点
                ArrayList<LatLonPoint> wayPointLatLonPointList = new ArrayList<>();
                if (!paramsList.isEmpty()) {
                    for (NaviPointParamsEntity entity : paramsList) {
                        // Middle entries without coordinates are dropped, while start and end
                        // points are passed even when null.
                        if (entity != null && entity.point != null) {
                            wayPointLatLonPointList.add(entity.point);
                        }
                    }
                }
                // 加载地图导航界面
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                Fragment selectionFragment = new MapsSelectionPointFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("display_mode", 2);
                bundle.putParcelable("start_latLonPoint", startLatLonPoint);
                bundle.putParcelable("end_latLonPoint", endLatLonPoint);
                bundle.putParcelableArrayList("way_point_list", wayPointLatLonPointList);
                selectionFragment.setArguments(bundle);
                // The back-stack entry lets Back undo this replace and leave the container empty
                // again.
                transaction.replace(activity.binding.fullScreenMapContainer.getId(), selectionFragment)
                        .addToBackStack(null) // 将这个事务添加到返回栈
                        .commit();
            }
            // 在tab导航被选中后，设置导航内容区域为全屏
            // 地图选点全屏显示（fullScreenMapContainer），列表回到第一个Tab、第一页
            activity.binding.wayPager.post(() -> {
                // 设置回到第一个Tab
                activity.tabIndex = 0;
                //设置回到第一页
                activity.binding.wayPager.setCurrentItem(0, false);
            });
            // The map tab never becomes tabIndex; the posted task sets it to 0 after this returns.
            return;
        }
        // 记录当前tab的索引
        activity.tabIndex = index;
        // Moves the pager, with smooth scrolling, only when it is on a different page.
        if (activity.binding.wayPager.getCurrentItem() != index) {
            activity.binding.wayPager.setCurrentItem(index, true);
        }
    }
}
