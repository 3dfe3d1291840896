/*
 * Holds a list row's view binding so the adapter can reach the row's views directly; the item view
 * is the binding's root.
 */
package map.jalvenor;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemJalvenorListBinding;

public final class JalveNorViewHolder extends RecyclerView.ViewHolder {
    public final ItemJalvenorListBinding binding;

    public JalveNorViewHolder(ItemJalvenorListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
