/*
 * Handles each page of a track query: it reports loading and failure through statusData, appends
 * the page's points to the view model's points list and requests another page until the track's
 * point count is reached. Once all points are in, it derives the route coordinates, top speed,
 * average speed, distance and duration, publishes each to its LiveData together with the track
 * itself, and only then sets statusData to 0.
 */
package app.trackdetail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.lorranor.api.base.TsApiResultResponse;
import com.lorranor.api.track.response.AmapTrackResponseResult;
import com.lorranor.belvinor.track.amapTrack.AmapTrackViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class TrackResponseObserver implements SingleObserver {
    public final AmapTrackViewModel viewModel;
    public final String trackId;

    public TrackResponseObserver(AmapTrackViewModel viewModel, String trackId) {
        this.viewModel = viewModel;
        this.trackId = trackId;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        // An error sets statusData to -1, the same value as an empty or failed reply.
        this.viewModel.statusData.setValue(-1);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Subscribing sets statusData to 2 before any reply arrives.
        this.viewModel.statusData.setValue(2);
    }

    @Override
    public final void onSuccess(Object value) {
        TsApiResultResponse tsApiResultResponse = (TsApiResultResponse) value;
        AmapTrackViewModel amapTrackViewModel = this.viewModel;
        MutableLiveData statusData = amapTrackViewModel.statusData;
        // A null reply or any errcode other than 10000 is treated as no track data.
        if (tsApiResultResponse == null || 10000 != tsApiResultResponse.getErrcode()) {
            ToastUtil.showToast("暂无轨迹信息");
            statusData.setValue(-1);
        } else if (tsApiResultResponse.getData() != null && ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks() != null && !((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().isEmpty() && ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0) != null) {
            ArrayList points = amapTrackViewModel.points;
            // points is a view model field that grows with every page, so it holds all points
            // received so far.
            points.addAll(((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0).getPoints());
            // keep requesting until every point of the track has been loaded
            if (((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0).getCounts() > points.size()) {
                // With counts 250 after a first page of 100 points, another page is requested, and
                // nothing is published until a reply brings the total to 250.
                amapTrackViewModel.searchTrack(this.trackId);
                return;
            }
            ArrayList latLngs = new ArrayList();
            ArrayList speeds = new ArrayList();
            Iterator it = points.iterator();
            while (it.hasNext()) {
                AmapTrackResponseResult.TracksBean.PointsBean pointsBean = (AmapTrackResponseResult.TracksBean.PointsBean) it.next();
                // A point with an empty location, or one that does not split into exactly two
                // parts, is left out of the line, but its speed is still collected below.
                if (!TextUtils.isEmpty(pointsBean.getLocation())) {
                    // location is "longitude,latitude"
                    String[] split = pointsBean.getLocation().split(",");
                    if (split.length == 2) {
                        try {
                            latLngs.add(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (pointsBean.getSpeed() != null) {
                    speeds.add(pointsBean.getSpeed());
                }
            }
            amapTrackViewModel.titleData.setValue(latLngs);
            // Top speed is the largest reported speed rounded to an int, or 0 when none was
            // reported; speeds 12.4 and 18.6 give 19.
            amapTrackViewModel.startData.setValue(Integer.valueOf(speeds.isEmpty() ? 0 : Math.round(((Float) Collections.max(speeds)).floatValue())));
            // Average speed reads distance as metres and time as milliseconds: 5000 m over
            // 1,800,000 ms is 5 km in 0.5 h, giving 10; a time of 0 yields 0 rather than a
            // division by zero.
            amapTrackViewModel.endData.setValue(Long.valueOf(((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0).getTime() != 0 ? Math.round((((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0).getDistance() / 1000.0d) / ((((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0).getTime() / 1000.0d) / 3600.0d)) : 0L));
            // 5234 m is shown as "5.2Km".
            amapTrackViewModel.distanceData.setValue(String.format("%.1fKm", Double.valueOf(((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0).getDistance() / 1000.0d)));
            // Duration keeps whole hours and minutes and drops leftover seconds: 5,430,000 ms is
            // 5430 s, or 1 h 30 min, shown as "01:30"; hours of 100 or more print every digit.
            long time = ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0).getTime() / 1000;
            long hours = time / 3600;
            long minutes = (time % 3600) / 60;
            StringBuilder hoursText = new StringBuilder("");
            hoursText.append(hours < 10 ? "0" : "");
            hoursText.append(hours);
            StringBuilder minutesText = new StringBuilder("");
            minutesText.append(minutes < 10 ? "0" : "");
            minutesText.append(minutes);
            amapTrackViewModel.durationData.setValue(hoursText.toString() + ":" + minutesText.toString());
            // resultData is set before statusData, so its observers have run by the time the
            // status turns 0.
            amapTrackViewModel.resultData.setValue(((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0));
            statusData.setValue(0);
        } else {
            ToastUtil.showToast("暂无轨迹信息");
            statusData.setValue(-1);
        }
    }
}
