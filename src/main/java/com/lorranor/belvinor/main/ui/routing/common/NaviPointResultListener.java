/*
 * Links the route-point list with favorites. Focusing a row records which position is being edited
 * and clears the tip list. A favorite returned as a fragment result then fills that row's name,
 * city code and coordinates.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import com.amap.api.services.core.LatLonPoint;
import com.lorranor.api.collect.response.CollectPointItemResult;
import com.lorranor.belvinor.main.ui.routing.entity.NaviPointParamsEntity;
import com.lorranor.belvinor.utils.ToastUtil;

public final class NaviPointResultListener
        implements FragmentResultListener, NaviParamsAdapter.OnNaviParamFocusListener {
    public final RoutingPoiResultActivity activity;

    public NaviPointResultListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParamFocused(int position) {
        // Later results are written to this position; -1 means no row is being edited.
        activity.editingPosition = position;
        activity.tipAdapter.keyword = "";
        activity.tipAdapter.submitList(null);
        // Hides the suggestion list and shows the main content again for the newly focused row.
        activity.binding.tipRecycler.setVisibility(View.GONE);
        activity.binding.listContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // 接受选择的收藏点地址
        if (activity.editingPosition == -1 ||
                activity.adapter == null ||
                activity.editingPosition >= activity.adapter.getItemCount()) {
            return;
        }
        // The chosen favorite arrives as a Parcelable under this key; when it is missing or has no
        // position text, nothing changes.
        CollectPointItemResult selectedPoint = result.getParcelable("PointFavoriteItemResult");
        if (selectedPoint != null && !TextUtils.isEmpty(selectedPoint.getPos())) {
            String posStr = selectedPoint.getPos();
            // The position text is "longitude,latitude". With limit 2 only the first comma splits,
            // so text with no comma gives one part and is rejected.
            String[] parts = posStr.split(",", 2);
            if (parts.length != 2) {
                ToastUtil.showErrorToast("数据异常-收藏点坐标错误！");
                return;
            }
            NaviPointParamsEntity entity = (NaviPointParamsEntity) activity.adapter.getItem(activity.editingPosition);
            if (entity != null) {
                entity.text = selectedPoint.getName();
                entity.cityCode = selectedPoint.getCityCode();
                // LatLonPoint takes latitude first, so the parts are swapped: "116.40,39.90" gives
                // latitude 39.90 and longitude 116.40. Text that is not a number makes parseDouble
                // throw NumberFormatException, which is not caught here.
                entity.point = new LatLonPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
                activity.adapter.notifyItemChanged(activity.editingPosition);
                activity.modified = true;
            }
        }
    }
}
