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
    public final void accept(Object obj) {
        TrackDetailViewModel trackDetailViewModel = this.viewModel;
        TrackDetailResult trackDetailResult = (TrackDetailResult) obj;
        trackDetailViewModel.loadingState.setValue(trackDetailResult.getGj());
        if (trackDetailResult.getItems() != null && trackDetailResult.getItems().size() > 0) {
            ArrayList arrayList = new ArrayList();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            double d = 0.0d;
            double d2 = Double.MAX_VALUE;
            for (int i = 0; i < trackDetailResult.getItems().size(); i++) {
                TrackPointBean trackPointBean = (TrackPointBean) trackDetailResult.getItems().get(i);
                if (!TextUtils.isEmpty(trackPointBean.getLocation())) {
                    // the track service uploads locations as "longitude,latitude"
                    String[] split = trackPointBean.getLocation().split(",");
                    if (split.length >= 2) {
                        LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                        arrayList.add(latLng);
                        builder.include(latLng);
                    }
                }
                if (trackPointBean.getHeight() > d) {
                    d = trackPointBean.getHeight();
                }
                if (trackPointBean.getHeight() < d2) {
                    d2 = trackPointBean.getHeight();
                }
                if (trackPointBean.getLocateTime() > 0) {
                    arrayList2.add(DateUtils.formatDate(trackPointBean.getLocateTime(), "HH:mm"));
                    arrayList3.add(new BarEntry(arrayList3.size(), (float) trackPointBean.getHeight()));
                }
            }
            trackDetailViewModel.detailState.setValue(arrayList);
            trackDetailViewModel.mapState.setValue(builder.build());
            trackDetailViewModel.elevationData.setValue(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(d)));
            trackDetailViewModel.speedData.setValue(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(d2)));
            trackDetailViewModel.distanceData.setValue(String.format(Locale.getDefault(), "%.1f m", Double.valueOf(d - d2)));
            trackDetailViewModel.shareData.setValue(arrayList2);
            trackDetailViewModel.deleteData.setValue(arrayList3);
        }
    }
}
