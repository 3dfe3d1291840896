/*
 * Screen that hosts the saved-route list and returns the route the user picks to the screen that
 * started it. The list fragment calls onRouteSelected through its listener interface. The activity
 * then packs the start and end names and coordinates, the waypoint coordinates and both city codes
 * into a result Intent, sets RESULT_OK and finishes. initData and initListener do nothing.
 */
package com.lorranor.belvinor.collect;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.collect.entity.PathwayItemEntity;
import com.lorranor.belvinor.collect.list.CollectRouteListFragment;
import com.belvinor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏页面
 */
public class CollectMainActivity extends BaseActivity implements CollectRouteListFragment.OnCollectRouteInteractionListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 当路线被选择时回调，用于处理路线选择结果的方法。
     * @param start 起点地名
     * @param startLatLng 起点坐标
     * @param end 目的地地名
     * @param endLatLng 目的地坐标
     * @param dataList 途径点
     * @param cityCodeResult 起始城市编码
     * @param toCityCodeResult 目的城市编码
     */
    @Override
    public void onRouteSelected(@NonNull String start, NaviLatLng startLatLng,
                                @NonNull String end, NaviLatLng endLatLng,
                                @Nullable List<PathwayItemEntity> dataList,
                                String cityCodeResult, String toCityCodeResult) {
        // The extra keys below are the contract with the caller, which must read them under the
        // same names.
        Intent intent = new Intent();
        intent.putExtra("collectStartNameResult", start);
        intent.putExtra("collectEndNameResult", end);
        intent.putExtra("collectStartPos", startLatLng);
        intent.putExtra("collectEndPos", endLatLng);
        // When dataList is null, the waypoint extra is not added at all, so a reader gets null. An
        // empty list instead yields an empty ArrayList extra.
        if (dataList != null) {
            ArrayList<LatLng> markerList = new ArrayList<>();
            for (PathwayItemEntity item : dataList) {
                // Null items and items with a null or empty pos are skipped rather than added as
                // markers.
                if (item == null || TextUtils.isEmpty(item.getPos())) {
                    continue;
                }
                // pos is read as longitude then latitude, and LatLng takes latitude first. For
                // example, "116.40,39.90" becomes LatLng(39.90, 116.40). A pos without a comma
                // throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
                // NumberFormatException.
                String[] pointPosList = item.getPos().split(",");
                markerList.add(new LatLng(Double.parseDouble(pointPosList[1]), Double.parseDouble(pointPosList[0])));
            }
            intent.putParcelableArrayListExtra("collectPathWayLatLngList", markerList);
        }
        intent.putExtra("collectCityCodeResult", cityCodeResult);
        intent.putExtra("collectToCityCodeResult", toCityCodeResult);
        // The result must be set before finish so it is delivered to the caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
