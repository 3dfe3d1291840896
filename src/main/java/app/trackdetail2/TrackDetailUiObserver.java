/*
 * One observer class for several activity state holders, with caseIndex choosing the branch.
 * Depending on the branch it updates the chart's x-axis labels, finishes the activity with a
 * deletion result, fills track summary texts, sets the height labels, or stores bounds and fits
 * the camera.
 */
package app.trackdetail2;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.lorranor.api.track.response.TrackItemResult;
import com.lorranor.belvinor.databinding.ActivityTrackDetailBinding;
import com.lorranor.belvinor.track.detail.TrackDetailActivity;
import com.lorranor.belvinor.utils.DateUtils;

import java.util.List;

public final class TrackDetailUiObserver implements Observer {
    // Selects which of the activity's observed values this instance handles.
    public final int caseIndex;
    public final TrackDetailActivity activity;

    public TrackDetailUiObserver(TrackDetailActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int caseIndex = this.caseIndex;
        TrackDetailActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // The labels are shown by x index, so they must line up with the chart entries at
                // the same positions.
                List<String> labels = (List) obj;
                int i = TrackDetailActivity.DEFAULT_INDEX;
                ((ActivityTrackDetailBinding) activity.binding).chartTrackHeight.getXAxis().f = new IndexAxisValueFormatter((List) labels);
                return;
            case 1:
                // A false value does nothing, and only true closes the screen.
                if (((Boolean) obj).booleanValue()) {
                    Intent intent = new Intent();
                    intent.putExtra("item_deleted", true);
                    intent.putExtra("deleted_item_id", activity.trackId);
                    intent.putExtra("deleted_item_position", activity.position);
                    // -1 is Activity.RESULT_OK. The intent carries the deleted flag, the track id
                    // and the list position so the calling screen can find the item.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                }
                return;
            case 2:
                // A null track is ignored, and the summary texts keep their previous content.
                TrackItemResult track = (TrackItemResult) obj;
                if (track != null) {
                    int i2 = TrackDetailActivity.DEFAULT_INDEX;
                    ((ActivityTrackDetailBinding) activity.binding).trackTimeText.setText(DateUtils.formatDate(track.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                    String startPostion = track.getStartPosition();
                    // An empty position gets a fixed fallback label instead of going through
                    // getTextAfterCity.
                    String str = !TextUtils.isEmpty(startPostion) ? TrackDetailActivity.getTextAfterCity(activity, startPostion) : "未知起点";
                    ((ActivityTrackDetailBinding) activity.binding).startAddressText.setText(str);
                    String endPostion = track.getEndPosition();
                    String str2 = !TextUtils.isEmpty(endPostion) ? TrackDetailActivity.getTextAfterCity(activity, endPostion) : "未知终点";
                    ((ActivityTrackDetailBinding) activity.binding).endAddressText.setText(str2);
                    ((ActivityTrackDetailBinding) activity.binding).distanceText.setText(String.format("%.1f", Double.valueOf(track.getMoveNums() / 1000.0d)).concat("Km"));
                    // getAllTimes is treated as seconds here, so 5400 shows as "1:30h" with
                    // minutes padded to two digits. LocusDetailObserver instead divides its time
                    // by 1000 first.
                    long allTimes = track.getAllTimes();
                    ((ActivityTrackDetailBinding) activity.binding).timeText.setText(String.format("%d:%02dh", Long.valueOf(allTimes / 3600), Long.valueOf((allTimes % 3600) / 60)));
                    ((ActivityTrackDetailBinding) activity.binding).avgSpeedText.setText(Math.round(track.getAvgSpeed()) + "Km/h");
                    ((ActivityTrackDetailBinding) activity.binding).fastSpeedText.setText(Math.round(track.getMaxSpeed()) + "Km/h");
                    return;
                }
                return;
            case 3:
                String elevation = (String) obj;
                int i3 = TrackDetailActivity.DEFAULT_INDEX;
                ((ActivityTrackDetailBinding) activity.binding).trackHeightMaxText.setText(elevation);
                return;
            case 4:
                String descent = (String) obj;
                int i4 = TrackDetailActivity.DEFAULT_INDEX;
                ((ActivityTrackDetailBinding) activity.binding).trackHeightMinText.setText(descent);
                return;
            case 5:
                String totalElevation = (String) obj;
                int i5 = TrackDetailActivity.DEFAULT_INDEX;
                ((ActivityTrackDetailBinding) activity.binding).trackHeightDiffText.setText(totalElevation);
                return;
            default:
                // The bounds are stored on the activity before the null checks, so
                // MapInteractionHandler.onMapLoaded can use them if the map is not ready yet. A
                // null value also clears earlier bounds.
                LatLngBounds bounds = (LatLngBounds) obj;
                activity.bounds = bounds;
                // The camera moves only when both bounds and the map exist, with the same padding
                // numbers as the other camera fits.
                if (bounds != null && activity.aMap != null) {
                    CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(bounds, 200, 200, 300, 650);
                    activity.aMap.moveCamera(update);
                    return;
                }
                return;
        }
    }
}
