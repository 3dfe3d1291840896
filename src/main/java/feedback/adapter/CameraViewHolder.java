/*
 * Holds one inflated camera feedback row: the binding root is the item view, and the binding stays
 * reachable for the adapter's writes.
 */
package feedback.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemFeedbackCameraBinding;

/** 电子眼反馈列表：列表项 ViewHolder */
public final class CameraViewHolder extends RecyclerView.ViewHolder {
  public final ItemFeedbackCameraBinding binding;

  public CameraViewHolder(ItemFeedbackCameraBinding binding) {
    super(binding.getRoot());

    this.binding = binding;
  }
}
