/*
 * Adapter for the collapsible destination list. Each row shows a tip's name, and the row count
 * depends on showAll. The drag and swipe callbacks do nothing.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.lorranor.belvinor.databinding.ItemSearchHistoryTipTimeBinding;

import java.util.List;

public final class TipToGoAdapter extends BaseQuickAdapter<Tip, TimeTipViewHolder> implements DragAndSwipeDataCallback {
    /**
     * Set to false in initView and toggled by the expand view; a caller that changes it must
     * refresh the list afterwards.
     */
    public boolean showAll;

    // Collapsed list shows at most six entries.
    @Override
    public int getItemCount(@NonNull List<? extends Tip> data) {
        if (!this.showAll) {
            return Math.min(data.size(), 6);
        }
        return super.getItemCount(data);
    }

    @NonNull
    @Override
    public TimeTipViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new TimeTipViewHolder(ItemSearchHistoryTipTimeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeTipViewHolder holder, int position, @Nullable Tip item) {
        if (item != null) {
            holder.binding.txtName.setText(item.getName());
        }
    }

    @Override
    public void dataRemoveAt(int pos) {
        // Drag and swipe are not handled.
    }

    @Override
    public void dataMove(int fromPos, int toPos) {
        // Drag and swipe are not handled.
    }
}
