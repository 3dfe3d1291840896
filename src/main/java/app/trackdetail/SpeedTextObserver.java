/*
 * Writes one ride statistic into a text view of the detail screen, the view being chosen by the
 * type fixed at construction, so one instance serves one statistic.
 */
package app.trackdetail;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.databinding.ActivityLocusRunDetailBinding;
import com.lorranor.belvinor.track.amapTrack.AmapTrackDetailActivity;

public final class SpeedTextObserver implements Observer {
    /**
     * 0 sets rideFastspeed, 1 rideAvspeed, 2 rideDistance, and any other value rideTime.
     */
    public final int type;
    public final AmapTrackDetailActivity activity;

    public SpeedTextObserver(AmapTrackDetailActivity amapTrackDetailActivity, int i) {
        this.type = i;
        this.activity = amapTrackDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        AmapTrackDetailActivity amapTrackDetailActivity = this.activity;
        switch (i) {
            // The value must be an Integer; 27 shows as "27 Km/h", and null shows "0 Km/h".
            case 0:
                int i3 = AmapTrackDetailActivity.DEFAULT_FLAG;
                ((ActivityLocusRunDetailBinding) amapTrackDetailActivity.binding).rideFastspeed.setText(obj != null ? ((Integer) obj) + " Km/h" : "0 Km/h");
                return;
            // The value must be a Long here, with the same null fallback as case 0.
            case 1:
                int i4 = AmapTrackDetailActivity.DEFAULT_FLAG;
                ((ActivityLocusRunDetailBinding) amapTrackDetailActivity.binding).rideAvspeed.setText(obj != null ? ((Long) obj) + " Km/h" : "0 Km/h");
                return;
            // Distance and time arrive already formatted as strings and are shown unchanged.
            case 2:
                int i5 = AmapTrackDetailActivity.DEFAULT_FLAG;
                ((ActivityLocusRunDetailBinding) amapTrackDetailActivity.binding).rideDistance.setText((String) obj);
                return;
            default:
                int i6 = AmapTrackDetailActivity.DEFAULT_FLAG;
                ((ActivityLocusRunDetailBinding) amapTrackDetailActivity.binding).rideTime.setText((String) obj);
                return;
        }
    }
}
