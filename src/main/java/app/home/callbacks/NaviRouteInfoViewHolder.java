/*
 * Wraps one route-info row for a RecyclerView adapter and keeps the generated binding so the row's
 * views are reached as fields; the binding's root becomes the holder's itemView.
 */
package app.home.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemHomeNaviRouteInfoBinding;

public final class NaviRouteInfoViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeNaviRouteInfoBinding binding;

    public NaviRouteInfoViewHolder(@NonNull ItemHomeNaviRouteInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
