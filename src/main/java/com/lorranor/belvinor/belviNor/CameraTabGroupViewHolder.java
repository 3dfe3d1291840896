/*
 * Holds a row view together with the item binding that CameraTabGroupAdapter assigns right after
 * construction and reads when binding.
 */
package com.lorranor.belvinor.belviNor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCameraTabsTypeGroupBinding;

public final class CameraTabGroupViewHolder extends RecyclerView.ViewHolder {
    public ItemCameraTabsTypeGroupBinding binding;

    public CameraTabGroupViewHolder(View itemView) {
        super(itemView);
    }
}
