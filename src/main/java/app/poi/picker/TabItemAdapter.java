/*
 * Lists the tab types of one group. Each row shows the item's name and an icon that Glide loads
 * from cdnPrefix joined to the item's tab-icon path. The row whose id matches selectedItem also
 * gets a red rounded outline. TabItemClickListener sets and clears selectedItem and then notifies
 * the affected rows, which rebind through onBindViewHolder here.
 */
package app.poi.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ItemCameraTabsTypeCheckedBinding;
import com.lorranor.belvinor.glide.GlideRequests;

public final class TabItemAdapter extends BaseQuickAdapter {
    /**
     * Null means nothing in this group is selected; rows are matched by id, not by object
     * identity.
     */
    public CameraTabTypeItemResult selectedItem;

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        TabItemViewHolder tabItemViewHolder = (TabItemViewHolder) viewHolder;
        CameraTabTypeItemResult cameraTabTypeItemResult = (CameraTabTypeItemResult) obj;
        // A null item leaves the row unbound.
        if (cameraTabTypeItemResult == null) {
            return;
        }
        ItemCameraTabsTypeCheckedBinding itemCameraTabsTypeCheckedBinding = tabItemViewHolder.binding;
        itemCameraTabsTypeCheckedBinding.itemName.setText(cameraTabTypeItemResult.getName());
        // Resource 0 clears the outline, so a recycled row never keeps an earlier red border. For
        // example, with a selected id of 5, only rows whose item id is 5 get the outline.
        itemCameraTabsTypeCheckedBinding.imgRoot.setImageResource((this.selectedItem == null || cameraTabTypeItemResult.getId() != this.selectedItem.getId()) ? 0 : R.drawable.res_bg_rounded_stroke_red);
        ((GlideRequests) Glide.with(getContext())).load(cameraTabTypeItemResult.cdnPrefix + cameraTabTypeItemResult.getNewTabIcon()).into(itemCameraTabsTypeCheckedBinding.imgItemIcon);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new TabItemViewHolder(ItemCameraTabsTypeCheckedBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }
}
