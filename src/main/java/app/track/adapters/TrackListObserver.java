package app.track.adapters;

import androidx.lifecycle.Observer;

import com.lorranor.api.track.response.TrackMainOverviewResult;
import com.lorranor.belvinor.databinding.ActivityTrackListBinding;
import com.lorranor.belvinor.track.main.TrackListActivity;

import java.util.List;

public final class TrackListObserver implements Observer {
    public final int kind;
    public final TrackListActivity activity;

    public TrackListObserver(TrackListActivity trackListActivity, int kind) {
        this.kind = kind;
    	this.activity = trackListActivity;
	}

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        TrackListActivity trackListActivity = this.activity;
        switch (kind) {
            case 0:
                TrackMainOverviewResult trackMainOverviewResult = (TrackMainOverviewResult) obj;
                if (trackMainOverviewResult != null) {
                    long totalTime = trackMainOverviewResult.getTotalTime();
                    long secondsPerHour = 3600;
                    long hours = totalTime / secondsPerHour;
                    long minutes = (totalTime % secondsPerHour) / 60;
                    ((ActivityTrackListBinding) trackListActivity.binding).totalTime.setText(hours + ":" + (minutes < 10 ? "0" : "") + minutes);
                    ((ActivityTrackListBinding) trackListActivity.binding).totalAmount.setText("" + trackMainOverviewResult.getTotalCount());
                    ((ActivityTrackListBinding) trackListActivity.binding).totalDistance.setText(String.format("%.1f", Double.valueOf(trackMainOverviewResult.getTotalMove() / 1000.0d)));
                }
                return;
            case 1:
                List list = (List) obj;
                ((ActivityTrackListBinding) trackListActivity.binding).refreshLayout.finishRefresh();
                ((ActivityTrackListBinding) trackListActivity.binding).refreshLayout.finishLoadMore();
                return;
            default:
                List list2 = (List) obj;
                if (((ActivityTrackListBinding) trackListActivity.binding).refreshLayout.isLoading()) {
                    trackListActivity.adapter.addAll(list2);
                    return;
                } else {
                    trackListActivity.adapter.submitList(list2);
                    return;
                }
        }
    }
}
