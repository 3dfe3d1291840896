/*
 * Holds one inflated JalveNor feedback row. The binding root becomes the item view, and the
 * binding is kept so the adapter can write time, addresses, distance, duration and state.
 */
package feedback.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemFeedbackTrackToJalvenorBinding;

/**
 * 轨迹转路书反馈列表：列表项 ViewHolder
 */
public final class JalveNorViewHolder extends RecyclerView.ViewHolder {
    public final ItemFeedbackTrackToJalvenorBinding binding;

    public JalveNorViewHolder(ItemFeedbackTrackToJalvenorBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
