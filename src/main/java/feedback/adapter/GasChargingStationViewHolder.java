/*
 * Holds one inflated gas and charging station feedback row. The binding root is the item view, and
 * the binding is kept so the adapter reaches the title, address, time, type and state views.
 */
package feedback.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemFeedbackGasChargingStationBinding;

/** 加油充电站反馈列表：列表项 ViewHolder */
public final class GasChargingStationViewHolder extends RecyclerView.ViewHolder {
  public final ItemFeedbackGasChargingStationBinding binding;

  public GasChargingStationViewHolder(ItemFeedbackGasChargingStationBinding binding) {
    super(binding.getRoot());

    this.binding = binding;
  }
}
