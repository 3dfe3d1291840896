/*
 * Adapter for grouped camera tab types, in which each row shows a group title above a nested
 * TabItemAdapter listing that group's tab types. A nested adapter is created only the first time a
 * row view is bound. It is given a TabItemClickListener tied to this adapter and recorded in
 * itemAdapters. A click can then move the selection mark across every group, and selectedTab keeps
 * the most recently clicked tab type.
 */
package app.poi.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.belvinor.databinding.ItemCameraTabsTypeGroupBinding;
import com.lorranor.belvinor.belviNor.poi.entity.ItemCameraTabTypeGroup;

import java.util.ArrayList;

public final class TabGroupAdapter extends BaseQuickAdapter {
    /**
     * Grows by one for each newly created nested adapter; recycled rows reuse theirs and add
     * nothing.
     */
    public final ArrayList itemAdapters = new ArrayList();
    public CameraTabTypeItemResult selectedTab;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        ItemCameraTabTypeGroup item;
        ItemCameraTabsTypeGroupBinding binding = ((TabGroupViewHolder) viewHolder).binding;
        item = (ItemCameraTabTypeGroup) data;
        // A null item leaves the row as it was, without a title or list update.
        if (item == null) {
            return;
        }
        binding.groupName.setText(item.title);
        // A recycled row that already has a TabItemAdapter only receives the new group's items,
        // which keeps itemAdapters from growing on every rebind.
        if (binding.recyclerTabType.getAdapter() instanceof TabItemAdapter) {
            ((TabItemAdapter) binding.recyclerTabType.getAdapter()).submitList(item.items);
            return;
        }
        TabItemAdapter tabItemAdapter = new TabItemAdapter();
        binding.recyclerTabType.setAdapter(tabItemAdapter);
        tabItemAdapter.submitList(item.items);
        // The click listener gets this adapter, not the nested one, so a click can reach every
        // group through itemAdapters.
        tabItemAdapter.setOnItemClickListener(new TabItemClickListener(this));
        this.itemAdapters.add(tabItemAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new TabGroupViewHolder(ItemCameraTabsTypeGroupBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }
}
