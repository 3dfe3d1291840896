/*
 * Delete handler for a route-point row: it removes the point, refreshes every row, updates the
 * remaining-waypoint counter and marks the route as changed.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RoutingPoiResultActivity activity;

    public ItemChildClickListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 移除列表中的项
        adapter.removeAt(position);

        // 通知列表整体变化
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row is refreshed with this payload because removal shifts positions, and a
            // row's role may depend on its position.
            adapter.notifyItemChanged(i, "payload_count_changed");
        }
        // 更新最大限制数量显示（列表包含始发点及目的点，因此减去 2）
        int newMaxLimitCount = 16 - (activity.adapter.getItemCount() - 2);
        activity.binding.wayCountText.setText(String.valueOf(newMaxLimitCount));
        // 标记已修改过路线信息
        activity.modified = true;
    }
}
