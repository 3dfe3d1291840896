/*
 * Binds saved-route items to list rows, showing the id, the start and end names and a title.
 * showAll decides whether every item is shown or at most three, and showMoreButton decides whether
 * each row's more button is visible. Both are plain fields read while counting and binding, so a
 * caller that changes them must refresh the adapter.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.belvinor.databinding.ItemCollectRouteBinding;
import com.lorranor.belvinor.databinding.LayoutIncludeItemRouteBaseBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 收藏路线适配器
 */
@SuppressWarnings("Convert2Lambda")
public class RouteAdapter extends BaseQuickAdapter<CollectListItemResult, RouteViewHolder> {
    
    public boolean showAll = false;
    public boolean showMoreButton;
    /**
     * Used only to build the fallback title for routes that have no name.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public int getItemCount(List<? extends CollectListItemResult> items) {
        // 如果showAll为true，显示所有item；否则只显示前3条
        if (showAll) {
            return super.getItemCount(items);
        } else {
            // For example, five items with showAll false give a count of 3, and two items give 2.
            return Math.min(items.size(), 3);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position, CollectListItemResult item) {
        if (item != null) {
            ItemCollectRouteBinding binding = holder.binding;

            binding.includeRoute.idText.setText("ID:" + item.getId());
            LayoutIncludeItemRouteBaseBinding include = binding.includeRoute;
            include.startAddText.setText(item.getStartName());
            include.endAddText.setText(item.getEndName());

            String name;
            // An empty or null name falls back to the creation time, treated as epoch millis,
            // followed by a created suffix.
            if (TextUtils.isEmpty(item.getName())) {
                name = dateFormat.format(new Date(item.getCreateTime())) + " 创建";
            } else {
                name = item.getName();
            }
            include.routeNameText.setText(name);

            include.moreButton.setVisibility(showMoreButton ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull Context context, ViewGroup parent, int viewType) {
        ItemCollectRouteBinding binding = ItemCollectRouteBinding.inflate(LayoutInflater.from(context), parent, false);
        // The binding is stored on the holder so onBindViewHolder can reach the views without
        // looking them up.
        RouteViewHolder holder = new RouteViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
