/*
 * Holds the inflated binding for one favorite point row and gives its root view to RecyclerView as
 * the item view.
 */
package favorites;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCollectExplorePointBinding;

public final class PointViewHolder extends RecyclerView.ViewHolder {
    public final ItemCollectExplorePointBinding binding;

    public PointViewHolder(final ItemCollectExplorePointBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
