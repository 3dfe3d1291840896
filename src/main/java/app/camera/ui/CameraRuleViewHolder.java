/*
 * Keeps a rule row's binding so the adapter can reach its text views directly, and it hands the
 * binding's root to RecyclerView as the item view.
 */
package app.camera.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCameraDetailRuleBinding;

/**
 * 电子眼详情规则信息ViewHolder
 */
public final class CameraRuleViewHolder extends RecyclerView.ViewHolder {

    public final ItemCameraDetailRuleBinding binding;

    public CameraRuleViewHolder(@NonNull ItemCameraDetailRuleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
