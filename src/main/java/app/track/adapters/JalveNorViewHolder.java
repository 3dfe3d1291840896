/*
 * Holds one inflated row binding, so JalveNorAdapter can reach the row's views without looking
 * them up again.
 */
package app.track.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemTrackToJalvenorBinding;

public final class JalveNorViewHolder extends RecyclerView.ViewHolder {
    public final ItemTrackToJalvenorBinding binding;

    public JalveNorViewHolder(ItemTrackToJalvenorBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
