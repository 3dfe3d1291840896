/*
 * Opens a favourite route from the main list. On a row tap it rebuilds the saved start point, end
 * point and pathway points into a RouteItemResult and posts it as a fragment result on the
 * activity's fragment manager under key_request_favorite_route_item_result. It then logs a
 * Check_FavoriteRoutes event. Taps that the fragment reports as a double click are ignored before
 * any parsing.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.amap.api.navi.model.NaviLatLng;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.belvinor.favorites.entity.PathwayItemEntity;
import com.lorranor.belvinor.favorites.entity.RouteItemResult;
import com.lorranor.ument.UmengHelper;

import java.lang.reflect.Type;
import java.util.List;

public final class MainListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RouteCollectMainListFragment fragment;

    public MainListItemClickListener(RouteCollectMainListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning here also skips the analytics event, so a double click logs nothing.
        if (fragment.isDoubleClick()) {
            return;
        }

        CollectListItemResult routeItem = (CollectListItemResult) adapter.getItem(position);
        if (routeItem != null) {
            NaviLatLng startPos = null;
            // Positions are stored as "longitude,latitude", and NaviLatLng takes latitude first,
            // so "116.39,39.90" becomes latitude 39.90, longitude 116.39. An empty string leaves
            // the point null.
            if (!TextUtils.isEmpty(routeItem.getStartPos())) {
                String[] startPosSplit = routeItem.getStartPos().split(",");
                startPos = new NaviLatLng(Double.parseDouble(startPosSplit[1]),
                        Double.parseDouble(startPosSplit[0]));
            }
            NaviLatLng endPos = null;
            if (!TextUtils.isEmpty(routeItem.getEndPos())) {
                String[] endPosSplit = routeItem.getEndPos().split(",");
                endPos = new NaviLatLng(Double.parseDouble(endPosSplit[1]),
                        Double.parseDouble(endPosSplit[0]));
            }
            List<PathwayItemEntity> pathwayList = null;
            if (!TextUtils.isEmpty(routeItem.getPathway())) {
                Gson gson = new Gson();
                Type pathwayListType = new PathwayItemListTypeToken().getType();
                // Inserting commas between back-to-back objects turns text such as [{...}{...}]
                // into a JSON array that Gson can read as a list.
                pathwayList = gson.fromJson(routeItem.getPathway().replace("}{", "},{"), pathwayListType);
            }

            RouteItemResult result = new RouteItemResult(routeItem.getStartName(), startPos,
                    routeItem.getEndName(), endPos, pathwayList,
                    routeItem.getCityCode(), routeItem.getToCityCode());

            Bundle bundle = new Bundle();
            bundle.putParcelable("RouteFavoriteItemResult", result);

            if (fragment.requireActivity() != null) {
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                if (fragmentManager != null) {
                    // A listener registered for this key on the activity's fragment manager
                    // receives the bundle, with the route under RouteFavoriteItemResult.
                    fragmentManager.setFragmentResult("key_request_favorite_route_item_result", bundle);
                }
            }
        }

        // Logged even when the tapped item is null.
        UmengHelper.onEvent(fragment.requireContext(), "Check_FavoriteRoutes");
    }
}
