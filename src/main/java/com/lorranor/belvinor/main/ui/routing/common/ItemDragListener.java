package com.lorranor.belvinor.main.ui.routing.common;

import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;

public final class ItemDragListener implements OnItemDragListener {
    public final RoutingPoiResultActivity activity;

    public ItemDragListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }
}
