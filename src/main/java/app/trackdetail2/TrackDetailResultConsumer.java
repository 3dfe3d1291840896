/*
 * Consumes a track detail response and publishes its derived values through the view model's state
 * holders. It first publishes getGj into loadingState. For a non-empty item list it then collects
 * coordinates and bounds, height extremes and HH:mm labels aligned with chart entries, and sets
 * each value on its holder.
 */
package app.trackdetail2;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.github.mikephil.charting.data.BarEntry;
import com.lorranor.api.track.entity.TrackPointBean;
import com.lorranor.api.track.response.TrackDetailResult;
import com.lorranor.belvinor.track.detail.TrackDetailViewModel;
import com.lorranor.belvinor.utils.DateUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Consumer;

public final class TrackDetailResultConsumer implements Consumer {
    public final TrackDetailViewModel viewModel;

    public TrackDetailResultConsumer(TrackDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        TrackDetailViewModel trackDetailViewModel = this.viewModel;
        TrackDetailResult trackDetailResult = (TrackDetailResult) value;
        // loadingState is set on every call, including when the item list is null or empty and
        // nothing else gets published.
        trackDetailViewModel.loadingState.setValue(trackDetailResult.getGj());
        // A null or empty item list leaves every other holder untouched, so observers keep their
        // previous values.
        if (trackDetailResult.getItems() != null && trackDetailResult.getItems().size() > 0) {
            ArrayList latLngs = new ArrayList();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            ArrayList timeLabels = new ArrayList();
            ArrayList heightEntries = new ArrayList();
            double maxHeight = 0.0d;
            // Seeding min with Double.MAX_VALUE makes the first height become the minimum. Max
            // starts at 0, so all-negative heights report 0 as the max. For heights -5, 12 and 8
            // the values are max 12.0, min -5.0 and difference 17.0.
            double minHeight = Double.MAX_VALUE;
            for (int i = 0; i < trackDetailResult.getItems().size(); i++) {
                TrackPointBean trackPointBean = trackDetailResult.getItems().get(i);
                if (!TextUtils.isEmpty(trackPointBean.getLocation())) {
                    // the track service uploads locations as "longitude,latitude"
                    String[] split = trackPointBean.getLocation().split(",");
                    // Locations that split into fewer than two parts are skipped. Parts that are
                    // not numbers still make parseDouble throw.
                    if (split.length >= 2) {
                        LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                        latLngs.add(latLng);
                        builder.include(latLng);
                    }
                }
                if (trackPointBean.getHeight() > maxHeight) {
                    maxHeight = trackPointBean.getHeight();
                }
                if (trackPointBean.getHeight() < minHeight) {
                    minHeight = trackPointBean.getHeight();
                }
                // Points without a positive locate time still count toward the height extremes but
                // get no chart entry. Entry x values and label indexes stay aligned because both
                // lists grow together.
                if (trackPointBean.getLocateTime() > 0) {
                    timeLabels.add(DateUtils.formatDate(trackPointBean.getLocateTime(), "HH:mm"));
                    heightEntries.add(new BarEntry(heightEntries.size(), (float) trackPointBean.getHeight()));
                }
            }
            // The holders are filled in a fixed order: points, bounds, the three height strings,
            // labels and entries. detailState receives the coordinates and mapState the bounds,
            // and the three height strings go into elevationData, speedData and distanceData in
            // the order max, min and difference.
            trackDetailViewModel.detailState.setValue(latLngs);
            trackDetailViewModel.mapState.setValue(builder.build());
            trackDetailViewModel.elevationData.setValue(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(maxHeight)));
            trackDetailViewModel.speedData.setValue(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(minHeight)));
            trackDetailViewModel.distanceData.setValue(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(maxHeight - minHeight)));
            trackDetailViewModel.shareData.setValue(timeLabels);
            trackDetailViewModel.deleteData.setValue(heightEntries);
        }
    }
}
