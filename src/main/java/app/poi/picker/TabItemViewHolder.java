/*
 * Row holder for one tab type; it keeps the inflated binding so TabItemAdapter can set the name,
 * the outline and the icon.
 */
package app.poi.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCameraTabsTypeCheckedBinding;

public final class TabItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemCameraTabsTypeCheckedBinding binding;

        public TabItemViewHolder(ItemCameraTabsTypeCheckedBinding itemCameraTabsTypeCheckedBinding) {
            super(itemCameraTabsTypeCheckedBinding.getRoot());
            this.binding = itemCameraTabsTypeCheckedBinding;
        }
    }
