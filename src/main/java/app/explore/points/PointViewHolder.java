/*
 * Row holder that keeps the inflated item binding, so the adapter reaches each row's views
 * directly. The binding's root becomes the item view that RecyclerView manages.
 */
package app.explore.points;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemExplorPointBinding;

public final class PointViewHolder extends RecyclerView.ViewHolder {

    public final ItemExplorPointBinding binding;

    public PointViewHolder(ItemExplorPointBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;
    }
}
