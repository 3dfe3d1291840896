/*
 * Holder for one guide item view; the adapter assigns its binding right after construction.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemGuideBinding;

public final class GuideViewHolder extends RecyclerView.ViewHolder {
    public ItemGuideBinding binding;

    public GuideViewHolder(View view) {
        super(view);
    }
}
