/*
 * Updates the track list screen from LiveData according to kind. Kind 0 writes the overview
 * totals, kind 1 stops both refresh indicators, and any other kind appends or replaces adapter
 * rows depending on whether a load-more is in progress.
 */
package app.track.adapters;

import androidx.lifecycle.Observer;

import com.lorranor.api.track.response.TrackMainOverviewResult;
import com.lorranor.belvinor.track.main.TrackListActivity;

import java.util.List;

public final class TrackListObserver implements Observer {
    /**
     * Chooses the branch and the type expected for the value: the overview for 0, ignored for 1,
     * and a List of tracks otherwise.
     */
    public final int kind;
    public final TrackListActivity activity;

    public TrackListObserver(TrackListActivity trackListActivity, int kind) {
        this.kind = kind;
    	this.activity = trackListActivity;
	}

    @Override
    public final void onChanged(Object value) {
        TrackListActivity trackListActivity = this.activity;
        switch (kind) {
            case 0:
                TrackMainOverviewResult trackMainOverviewResult = (TrackMainOverviewResult) value;
                if (trackMainOverviewResult != null) {
                    long totalTime = trackMainOverviewResult.getTotalTime();
                    long secondsPerHour = 3600;
                    long hours = totalTime / secondsPerHour;
                    long minutes = (totalTime % secondsPerHour) / 60;
                    // Minutes are zero-padded by hand: 5460 seconds gives hours 1 and minutes 31,
                    // shown "1:31", and 3900 gives "1:05".
                    trackListActivity.binding.totalTime.setText(hours + ":" + (minutes < 10 ? "0" : "") + minutes);
                    trackListActivity.binding.totalAmount.setText("" + trackMainOverviewResult.getTotalCount());
                    // Total movement divided by 1000 with one decimal, so 25350 shows as "25.4".
                    trackListActivity.binding.totalDistance.setText(String.format("%.1f", Double.valueOf(trackMainOverviewResult.getTotalMove() / 1000.0d)));
                }
                return;
            case 1:
                // Both calls run whatever gesture started the load, so one observer can end either
                // indicator.
                trackListActivity.binding.refreshLayout.finishRefresh();
                trackListActivity.binding.refreshLayout.finishLoadMore();
                return;
            default:
                List tracks = (List) value;
                // While load-more is running, the page is appended to the rows already shown;
                // otherwise the list replaces all rows.
                if (trackListActivity.binding.refreshLayout.isLoading()) {
                    trackListActivity.adapter.addAll(tracks);
                    return;
                } else {
                    trackListActivity.adapter.submitList(tracks);
                    return;
                }
        }
    }
}
