/*
 * Row holder for PointAdapter. The constructor leaves binding null, and onCreateViewHolder sets it
 * right after creating the holder.
 */
package app.favorites.point;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemCollectPointBinding;

public final class PointViewHolder extends RecyclerView.ViewHolder {

    public ItemCollectPointBinding binding;

    public PointViewHolder(View itemView) {
        super(itemView);
    }
}
