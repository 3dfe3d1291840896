/*
 * Row holder for a tab-type group; it keeps the inflated binding so the adapter can set the group
 * name and reach the nested tab list.
 */
package app.poi.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCameraTabsTypeGroupBinding;

public final class TabGroupViewHolder extends RecyclerView.ViewHolder {
        public final ItemCameraTabsTypeGroupBinding binding;

        public TabGroupViewHolder(ItemCameraTabsTypeGroupBinding itemCameraTabsTypeGroupBinding) {
            super(itemCameraTabsTypeGroupBinding.getRoot());
            this.binding = itemCameraTabsTypeGroupBinding;
        }
    }
