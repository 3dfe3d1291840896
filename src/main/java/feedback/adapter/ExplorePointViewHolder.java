/*
 * Holds one inflated explore-point feedback row. The binding root becomes the item view, and the
 * binding stays public so the adapter can set its text and image views.
 */
package feedback.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemFeedbackExplorePointBinding;

/**
 * 探索点反馈列表：列表项 ViewHolder
 */
public final class ExplorePointViewHolder extends RecyclerView.ViewHolder {
    public final ItemFeedbackExplorePointBinding binding;

    public ExplorePointViewHolder(ItemFeedbackExplorePointBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
