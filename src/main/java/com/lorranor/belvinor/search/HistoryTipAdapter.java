/*
 * Shows saved search tips as list rows, putting each tip's name on its row. The navigation icons
 * appear only when the adapter was built with showGoNavi and the tip has both a POI id and a
 * point. Rows are inflated from ItemSearchHistoryTipBinding and wrapped in a
 * SearchHistoryViewHolder, and l reads that holder's binding field back when filling a row.
 */
package com.lorranor.belvinor.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.lorranor.belvinor.databinding.ItemSearchHistoryTipBinding;

public class HistoryTipAdapter extends BaseQuickAdapter<Tip, SearchHistoryViewHolder> implements DragAndSwipeDataCallback {
    /**
     * Fixed at construction. SearchPoiResultActivity passes its isShowGoNavi intent extra, which
     * defaults to true when absent.
     */
    public final boolean showGoNavi;
    public HistoryTipAdapter(boolean showGoNavi){
        this.showGoNavi = showGoNavi;
    }
    @Override
    public final void dataRemoveAt(int position) {
    }

    @Override
    public final void dataMove(int fromPosition, int toPosition) {

    }

    @Override
    public final void onBindViewHolder(@NonNull SearchHistoryViewHolder holder, int position, @Nullable Tip item) {
        ItemSearchHistoryTipBinding binding = holder.binding;
        // A null item gets the placeholder name "--" and a hidden imgGoNavi, then returns before
        // any Tip getter is called.
        if(item == null){
            binding.tvName.setText("--");
            binding.imgGoNavi.setVisibility(View.GONE);
            return;
        }
        binding.tvName.setText(item.getName());
        // Navigation buttons only for tips that have a POI id and a location
        binding.imgGoNavi.setVisibility(showGoNavi && item.getPoiID()!=null && item.getPoint() != null? View.VISIBLE : View.GONE);
        // This is the same test as the line above, so for a given tip the two icons always show or
        // hide together.
        binding.imgGo.setVisibility(showGoNavi && item.getPoiID()!=null && item.getPoint() != null? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public final SearchHistoryViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false, so the returned root is not added to parent here; parent only
        // supplies layout params.
        ItemSearchHistoryTipBinding binding = ItemSearchHistoryTipBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SearchHistoryViewHolder(binding);
    }
}
