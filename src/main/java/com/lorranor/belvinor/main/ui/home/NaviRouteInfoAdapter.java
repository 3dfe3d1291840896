/*
 * Shows each candidate navigation path as a list row with its name, duration, distance and an
 * optional yen amount, and highlights the row at selectedPosition in blue. Rows are built from
 * ItemHomeNaviRouteInfoBinding through NaviRouteInfoViewHolder, and the AMapUtil formatters turn
 * the raw duration and length into text.
 */
package com.lorranor.belvinor.main.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemHomeNaviRouteInfoBinding;
import com.lorranor.belvinor.main.entity.NaviPathInfoEntity;
import com.lorranor.belvinor.utils.AMapUtil;

import app.home.callbacks.NaviRouteInfoViewHolder;

public class NaviRouteInfoAdapter extends BaseQuickAdapter<NaviPathInfoEntity, NaviRouteInfoViewHolder> {

    /**
     * Index of the highlighted row, starting at the first. Rows change color only when they are
     * bound again after this value changes.
     */
    public int selectedPosition = 0;

    @Override
    public final NaviRouteInfoViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemHomeNaviRouteInfoBinding binding = ItemHomeNaviRouteInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new NaviRouteInfoViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(NaviRouteInfoViewHolder holder, int position, NaviPathInfoEntity item) {
        ItemHomeNaviRouteInfoBinding binding = holder.binding;
        binding.routeLabel.setText(item.name);
        binding.routeTime.setText(AMapUtil.formatDuration(item.duration));
        binding.routeLength.setText(AMapUtil.formatDistanceCn(item.length));
        // tollCost shows trafficLights with a yen prefix only when it is above zero, e.g. 3 gives
        // "¥ 3". Zero or less hides the view with GONE, so it takes no space.
        if (item.trafficLights > 0) {
            binding.tollCost.setVisibility(View.VISIBLE);
            binding.tollCost.setText("¥ " + item.trafficLights);
        } else {
            binding.tollCost.setVisibility(View.GONE);
        }
        // A selected row turns all four texts blue; otherwise the label and time are black and the
        // length and cost are gray.
        binding.routeLabel.setTextColor(
            getContext().getResources().getColor(selectedPosition == position ? R.color.txt_color_blue : R.color.txt_color_black_real)
        );
        binding.routeTime.setTextColor(
            getContext().getResources().getColor(selectedPosition == position ? R.color.txt_color_blue : R.color.txt_color_black_real)
        );
        binding.routeLength.setTextColor(getContext().getResources().getColor(selectedPosition == position ? R.color.txt_color_blue : R.color.txt_color_gray));
        binding.tollCost.setTextColor(getContext().getResources().getColor(selectedPosition == position ? R.color.txt_color_blue : R.color.txt_color_gray));
    }

}
