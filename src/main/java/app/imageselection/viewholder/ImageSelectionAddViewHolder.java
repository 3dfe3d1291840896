/*
 * Holds an add-image row. The constructor leaves binding null, so a caller must assign it before
 * use.
 */
package app.imageselection.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemImageSelectionAddBinding;

public final class ImageSelectionAddViewHolder extends RecyclerView.ViewHolder {

    public ItemImageSelectionAddBinding binding;

    public ImageSelectionAddViewHolder(View view) {
        super(view);
    }

}
