/*
 * Binds camera tab type items into a list. Each row shows the item's name, an icon that Glide
 * loads from the item's CDN prefix plus its icon path, and a red rounded outline when the item is
 * among the selected tab types.
 */
package com.lorranor.belvinor.belviNor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemCameraTabsTypeCheckedBinding;
import com.lorranor.belvinor.glide.GlideRequests;

import java.util.Set;

public final class CameraTabTypeAdapter extends BaseQuickAdapter<CameraTabTypeItemResult, CameraTabViewHolder> {
    @Override
    public void onBindViewHolder(CameraTabViewHolder holder, int position, CameraTabTypeItemResult item) {
        if (item == null) {
            return;
        }
        // The selected set is read from the cache on every bind, so a change in selection shows
        // only after the rows are rebound.
        Set<String> selected = GeneralCacheHolder.getCityTabTypes();
        holder.binding.itemName.setText(item.getName());
        // Selected ids are stored as strings, hence String.valueOf; resource 0 clears the outline
        // left on a recycled row.
        holder.binding.imgRoot.setImageResource(selected.contains(String.valueOf(item.getId())) ? R.drawable.res_bg_rounded_stroke_red : 0);

        ((GlideRequests) Glide.with(getContext()))
                .load(item.cdnPrefix + item.getNewTabIcon())
                .into(holder.binding.imgItemIcon);
    }

    @Override
    public CameraTabViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemCameraTabsTypeCheckedBinding binding = ItemCameraTabsTypeCheckedBinding.inflate(LayoutInflater.from(context), parent, false);
        CameraTabViewHolder holder = new CameraTabViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
