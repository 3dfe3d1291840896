/*
 * Binds each camera tab group row: the group title goes to groupName, and the group's items go to
 * a nested CameraTabTypeAdapter in recyclerTabType. Clicks on those items go to a
 * CameraTabItemClickListener built on this adapter. Rows are inflated through view binding, and
 * the binding is stored on the holder so binding can reach the views without lookups.
 */
package com.lorranor.belvinor.belviNor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.databinding.ItemCameraTabsTypeGroupBinding;
import com.lorranor.belvinor.belviNor.poi.entity.ItemCameraTabTypeGroup;

public final class CameraTabGroupAdapter extends BaseQuickAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        ItemCameraTabsTypeGroupBinding  binding = ((CameraTabGroupViewHolder) holder).binding;
        ItemCameraTabTypeGroup item = (ItemCameraTabTypeGroup) data;
        if (item == null) return;
        binding.groupName.setText(item.title);

        // A fresh nested adapter is made on every bind, so the inner list and its click listener
        // always match the item just bound.
        CameraTabTypeAdapter cameraTabTypeAdapter = new CameraTabTypeAdapter();
        binding.recyclerTabType.setAdapter(cameraTabTypeAdapter);
        cameraTabTypeAdapter.submitList(item.items);
        cameraTabTypeAdapter.setOnItemClickListener(new CameraTabItemClickListener(this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemCameraTabsTypeGroupBinding  binding =
                ItemCameraTabsTypeGroupBinding.inflate(LayoutInflater.from(context), parent, false);
        final CameraTabGroupViewHolder holder = new CameraTabGroupViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
