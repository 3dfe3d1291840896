/*
 * Name-change listener for the route-point adapter; InputTipsListener reaches the activity through
 * its field.
 */
package com.lorranor.belvinor.main.ui.routing.common;

public final class ItemNameChangeListener implements NaviParamsAdapter.OnItemNameChangedListener {
    public final RoutingPoiResultActivity activity;

    public ItemNameChangeListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

}
