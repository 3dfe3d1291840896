/*
 * Holds one track row view; TrackListAdapter assigns its binding after constructing it.
 */
package app.track.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.databinding.ItemTrackBinding;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public ItemTrackBinding binding;
    public TrackViewHolder(View view) {
        super(view);
    }
}
