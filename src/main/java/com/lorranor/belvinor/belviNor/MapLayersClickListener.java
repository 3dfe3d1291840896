/*
 * Switches the map to the standard layer when that option in the layers sheet is tapped. It
 * records the choice on the fragment, marks the standard thumbnail as selected and clears the
 * other two thumbnails. Then, if the map exists, it applies the map type and removes every polygon
 * and polyline held in the fragment's lists. The lists are emptied afterwards, so they no longer
 * hold shapes that have left the map.
 */
package com.lorranor.belvinor.belviNor;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogMapLayersContentBinding;

import java.util.ArrayList;

/**
 * 地图图层切换的视图点击监听。
 * 这是“标准”地图样式选项的 {@link View.OnClickListener}，
 * 负责更新相关的UI和地图的显示类型。
 */
public final class MapLayersClickListener implements View.OnClickListener {
    // 对 BelviNorFragment 的引用，用于访问地图的内部状态，如绘制的图形列表(polygons)和地图控制器(aMap)。
    public final BelviNorFragment fragment;
    // 对弹窗视图绑定的引用，用于直接操作弹窗内的UI元素。
    public final DialogMapLayersContentBinding binding;

    public  MapLayersClickListener(BelviNorFragment fragment,
                                   DialogMapLayersContentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * 当一个被此监听器注册的视图被点击时调用。
     *
     * @param view 被点击的视图。
     */
    @Override
    public void onClick(View view) {
        // 获取Fragment中已绘制的多边形和多段线的列表。
        final ArrayList<Polyline> polylines = this.fragment.polylines;
        // These locals refer to the fragment's own lists, so clearing them below empties the
        // fragment's state.
        final ArrayList<Polygon> polygons = this.fragment.polygons;
        // 将地图类型设置为“标准”模式 AMap.MAP_TYPE_NORMAL。
        this.fragment.mapType = AMap.MAP_TYPE_NORMAL;
        // 获取弹窗的绑定引用，方便后续访问UI元素。
        final DialogMapLayersContentBinding binding = this.binding;
        // 将“标准”选项的图片设置为带红色描边的背景，作为“选中”状态的视觉反馈。
        binding.imgLayersStandard.setImageResource(R.drawable.res_bg_rounded_stroke_red);
        // 将其他两个视图的图片清空，以表示“未选中”状态。
        binding.imgLayersSatellite.setImageResource(0);
        // setImageResource(0) shows no image, which is how the two unselected options are drawn.
        binding.imgLayersMotu.setImageResource(0);
        // 安全校验
        if (this.fragment.aMap == null) {
            // Without a map, mapType and the thumbnails are still updated, but no shapes are
            // removed and both lists keep their contents.
            return;
        }
        // 将地图的显示类型设置为 AMap.MAP_TYPE_NORMAL（标准地图）。
        this.fragment.aMap.setMapType(fragment.mapType);
        // The isEmpty checks only skip an empty loop; the clear() calls below run in every case
        // that reaches them.
        if (!polygons.isEmpty()) {
            // 遍历并从地图上移除每一个已绘制的多边形（限行区域）
            for (Polygon polygon : polygons) {
                polygon.remove();
            }
        }
        if (!polylines.isEmpty()) {
            // 遍历并从地图上移除每一个已绘制的多段线。
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
        }
        // 清空Fragment中的列表。
        polygons.clear();
        polylines.clear();
    }
}
