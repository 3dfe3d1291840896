/*
 * Holds a row view and its item binding, which RouteSplitAdapter assigns right after constructing
 * the holder.
 */
package app.home.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemRouteSplitBinding;

public final class RouteSplitViewHolder extends RecyclerView.ViewHolder {
    public ItemRouteSplitBinding binding;
    public RouteSplitViewHolder(View itemView) {
        super(itemView);
    }
}
