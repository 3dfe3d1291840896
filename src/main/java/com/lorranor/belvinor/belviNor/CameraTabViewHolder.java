/*
 * Holds a camera tab row view together with its view binding.
 */
package com.lorranor.belvinor.belviNor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCameraTabsTypeCheckedBinding;

public final class CameraTabViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by CameraTabTypeAdapter right after construction, so it is null until then.
     */
    public ItemCameraTabsTypeCheckedBinding binding;

    public CameraTabViewHolder(View itemView) {
        super(itemView);
    }
}
