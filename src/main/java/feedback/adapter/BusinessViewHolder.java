/*
 * Holds one inflated business feedback row. The binding's root becomes the item view, and the
 * binding stays public so the adapter can write to its child views directly.
 */
package feedback.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemFeedbackBusinessBinding;

/** 商业反馈列表：列表项 ViewHolder */
public final class BusinessViewHolder extends RecyclerView.ViewHolder {
  public final ItemFeedbackBusinessBinding binding;

  public BusinessViewHolder(ItemFeedbackBusinessBinding binding) {
    super(binding.getRoot());

    this.binding = binding;
  }
}
