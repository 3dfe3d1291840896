/*
 * Handles a tap on an input-tip row. It drops repeat taps, animates the map to the tip's location
 * at zoom 18 while the city-only flag is set, and stores the tip's point and address on the
 * fragment. It then fills the search and bottom-panel texts and hides the keyboard and search
 * layout.
 */
package app.map.selection;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.map.MapsSelectionPointFragment;

public final class TipClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MapsSelectionPointFragment fragment;

    public TipClickListener(MapsSelectionPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that the fragment reports as double clicks are ignored.
        if (fragment.isDoubleClick()) return;
        // The cast assumes the adapter holds Tip items. InputtipsResultListener only submits tips
        // with a location, so getPoint below is not null.
        Tip tip = (Tip) adapter.getItem(position);
        if (tip != null) {
            // ❗ 地图动画期间置为 true，动画结束后复位
            fragment.cityOnlyMode = true;

            // ✅ 执行地图定位动画
            fragment.aMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()),
                            18f // 设置缩放级别为18，确保有足够的细节
                    ),
                    new CameraAnimationCallback(this)
            );

            // ✅ 把选中的位置保存为中心点
            fragment.centerPoint = tip.getPoint();

            // ✅ 把选中的地址保存
            fragment.addressText = tip.getAddress();

            // ✅ 搜索输入框显示选中的地址
            fragment.binding.searchEditText.setText(tip.getName());
            // The bottom panel is filled directly from the tip's name and address instead of from
            // a reverse-geocode result.
            fragment.binding.bottomSearchText.setText(tip.getName());
            fragment.binding.bottomPoiAddressText.setText(tip.getAddress());

            // ✅ 隐藏键盘和搜索布局
            fragment.hideKeyboard(fragment.binding.searchEditText);
            fragment.binding.searchEditText.clearFocus();
            fragment.binding.searchRootLayout.setVisibility(View.GONE);
        }
    }
}
