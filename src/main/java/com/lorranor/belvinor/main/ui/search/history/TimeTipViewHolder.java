/*
 * Holds the inflated row binding for one history tip, so TipToGoAdapter can set the name text
 * without looking the views up again.
 */
package com.lorranor.belvinor.main.ui.search.history;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemSearchHistoryTipTimeBinding;

public final class TimeTipViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final ItemSearchHistoryTipTimeBinding binding;

    public TimeTipViewHolder(@NonNull ItemSearchHistoryTipTimeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
