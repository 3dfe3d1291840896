/*
 * Row holder for the feedback list: it keeps the inflated ItemFeedBackBinding, whose root becomes
 * the holder's itemView.
 */
package ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemFeedBackBinding;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {

    public final ItemFeedBackBinding binding;

    public FeedbackViewHolder(ItemFeedBackBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
