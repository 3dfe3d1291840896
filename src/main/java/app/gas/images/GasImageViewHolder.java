/*
 * Row holder for GasImageAdapter; its binding field is null until onCreateViewHolder assigns it
 * after construction.
 */
package app.gas.images;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemImageBinding;

public final class GasImageViewHolder extends RecyclerView.ViewHolder {
    public ItemImageBinding binding;

    public GasImageViewHolder(View itemView) {
        super(itemView);
    }
}
