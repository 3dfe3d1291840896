/*
 * Handles taps on rows of the activity's jalveNorAdapter. It opens AddJalvenorActivity with the
 * tapped track's id passed as the "id" extra.
 */
package app.track.adapters;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.response.TrackItemResult;
import com.lorranor.belvinor.track.main.TrackListToJalveNorActivity;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorActivity;

public final class JalveNorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The activity supplies both the adapter read on each tap and the context used to start the
     * next screen.
     */
    public final TrackListToJalveNorActivity activity;

    public JalveNorItemClickListener(TrackListToJalveNorActivity trackListToJalveNorActivity) {
    	this.activity = trackListToJalveNorActivity;
	}

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        TrackListToJalveNorActivity trackListToJalveNorActivity = this.activity;
        // The item is looked up through the activity's adapter rather than the adapter argument,
        // and a null result ends the tap without navigation.
        TrackItemResult trackItem = (TrackItemResult) trackListToJalveNorActivity.jalveNorAdapter.getItem(position);
        if (trackItem == null) {
            return;
        }
        Intent intent = new Intent(trackListToJalveNorActivity, AddJalvenorActivity.class);
        intent.putExtra("id", trackItem.getId());
        trackListToJalveNorActivity.startActivity(intent);
    }
}
