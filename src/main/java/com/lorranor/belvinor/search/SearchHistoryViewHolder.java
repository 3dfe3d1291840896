/*
 * Row holder for a search-history item that keeps the view binding so bind code can reach the
 * row's views without lookups.
 */
package com.lorranor.belvinor.search;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemSearchHistoryTipBinding;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    
    public final ItemSearchHistoryTipBinding binding;
    
    public SearchHistoryViewHolder(ItemSearchHistoryTipBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
