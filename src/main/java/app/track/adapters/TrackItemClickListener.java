/*
 * Opens TrackDetailActivity when a row of the activity's adapter is tapped. It passes the track id
 * and list position, and records a "Track_list" analytics event.
 */
package app.track.adapters;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.response.TrackItemResult;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.track.main.TrackListActivity;
import com.lorranor.ument.UmengHelper;

public final class TrackItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TrackListActivity activity;

    public TrackItemClickListener(TrackListActivity trackListActivity) {
    	this.activity = trackListActivity;
	}

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        TrackListActivity trackListActivity = this.activity;
        // The item comes from the activity's adapter, and a null item stops the whole handler,
        // including the analytics event.
        TrackItemResult trackItem = (TrackItemResult) trackListActivity.adapter.getItem(position);
        if (trackItem == null) {
            return;
        }
        Intent intent = new Intent(trackListActivity, TrackDetailActivity.class);
        intent.putExtra("id", trackItem.getId());
        intent.putExtra("position", position);
        // Request code 101 identifies this launch when the detail screen's result comes back to
        // the activity.
        trackListActivity.startActivityForResult(intent, 101);
        UmengHelper.onEvent(trackListActivity, "Track_list");
    }
}
