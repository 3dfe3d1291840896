/*
 * Drag callback for the route-point list: only the end of a drag acts, refreshing all rows and
 * marking the route as changed.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;

public final class ItemDragListener implements OnItemDragListener {
    public final RoutingPoiResultActivity activity;

    public ItemDragListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
        // 拖拽换序后起点/途经点/终点的样式随位置变化，并标记已修改过路线信息
        NaviParamsAdapter adapter = activity.adapter;
        // After a reorder any row can hold a new position, so every row is rebinded with the
        // payload, not just the moved one.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.notifyItemChanged(i, "payload_count_changed");
        }
        activity.modified = true;
    }
}
