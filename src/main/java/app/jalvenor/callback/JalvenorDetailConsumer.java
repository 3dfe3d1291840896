/*
 * Turns a track detail response into map data on AddJalvenorViewModel. It saves the track summary
 * as trackItem, parses each point's location string into a LatLng, and publishes the point list to
 * uploadLiveData and their bounds to startLiveData. A null result only shows an error toast. A
 * result with no items sets trackItem but publishes nothing.
 */
package app.jalvenor.callback;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.api.track.entity.TrackPointBean;
import com.lorranor.api.track.response.TrackDetailResult;
import com.lorranor.api.track.response.TrackItemResult;
import com.lorranor.belvinor.track.jalvenor.add.AddJalvenorViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class JalvenorDetailConsumer implements Consumer<TrackDetailResult> {
    public final AddJalvenorViewModel viewModel;

    public JalvenorDetailConsumer(AddJalvenorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TrackDetailResult result) {
        if (result == null) {
            ToastUtil.showErrorToast("数据为空异常！");
            return;
        }
        TrackItemResult trackItem = result.getGj();
        viewModel.trackItem = trackItem;
        if (result.getItems() == null || result.getItems().size() <= 0) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (TrackPointBean bean : result.getItems()) {
            // Points with an empty location or fewer than two comma-separated parts are skipped
            // rather than failing the whole track.
            if (TextUtils.isEmpty(bean.getLocation())) {
                continue;
            }
            // the track service uploads locations as "longitude,latitude"
            String[] split = bean.getLocation().split(",");
            if (split.length < 2) {
                continue;
            }
            // Index 1 becomes latitude and index 0 longitude, so "120.5,30.2" yields LatLng(30.2,
            // 120.5); a non-numeric part throws NumberFormatException.
            LatLng location = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            points.add(location);
            boundsBuilder.include(location);
        }
        viewModel.uploadLiveData.setValue(points);
        viewModel.startLiveData.setValue(boundsBuilder.build());
    }
}
