/*
 * Opens the track detail screen for a tapped list row and reports a "Track_list" analytics event.
 */
package app.track;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.entity.LocusListEntity;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.track.main.list.LocusListFragment;
import com.lorranor.ument.UmengHelper;

public final class TrackItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LocusListFragment fragment;

    public TrackItemClickListener(LocusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item is taken from the fragment's adapter by position, and a null item is ignored.
        LocusListEntity data = (LocusListEntity) fragment.adapter.getItem(i);
        if (data != null) {
            Intent intent = new Intent(fragment.requireContext(), TrackDetailActivity.class);
            // The id goes in as a string extra under "id", built by concatenation; for example, id
            // 42 becomes "42".
            intent.putExtra("id",  data.getId() + "");
            fragment.startActivity(intent);
            // The event is sent only after the activity start is requested, and only for non-null
            // items.
            UmengHelper.onEvent(fragment.requireContext(), "Track_list");
        }
    }
}
