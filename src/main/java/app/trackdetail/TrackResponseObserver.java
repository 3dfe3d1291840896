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

    public TrackResponseObserver(AmapTrackViewModel amapTrackViewModel, String str) {
        this.viewModel = amapTrackViewModel;
        this.trackId = str;
    }

    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
        this.viewModel.statusData.setValue(-1);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.statusData.setValue(2);
    }

    @Override
    public final void onSuccess(Object obj) {
        TsApiResultResponse tsApiResultResponse = (TsApiResultResponse) obj;
        AmapTrackViewModel amapTrackViewModel = this.viewModel;
        MutableLiveData mutableLiveData = amapTrackViewModel.statusData;
        if (tsApiResultResponse == null || 10000 != tsApiResultResponse.getErrcode()) {
            ToastUtil.showToast("暂无轨迹信息");
            mutableLiveData.setValue(-1);
        } else if (tsApiResultResponse.getData() != null && ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks() != null && !((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().isEmpty() && ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0) != null) {
            ArrayList points = amapTrackViewModel.points;
            points.addAll(((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0)).getPoints());
            // keep requesting until every point of the track has been loaded
            if (((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0)).getCounts() > points.size()) {
                amapTrackViewModel.searchTrack(this.trackId);
                return;
            }
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Iterator it = points.iterator();
            while (it.hasNext()) {
                AmapTrackResponseResult.TracksBean.PointsBean pointsBean = (AmapTrackResponseResult.TracksBean.PointsBean) it.next();
                if (!TextUtils.isEmpty(pointsBean.getLocation())) {
                    // location is "longitude,latitude"
                    String[] split = pointsBean.getLocation().split(",");
                    if (split.length == 2) {
                        try {
                            arrayList.add(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (pointsBean.getSpeed() != null) {
                    arrayList2.add(pointsBean.getSpeed());
                }
            }
            amapTrackViewModel.titleData.setValue(arrayList);
            amapTrackViewModel.startData.setValue(Integer.valueOf(arrayList2.isEmpty() ? 0 : Math.round(((Float) Collections.max(arrayList2)).floatValue())));
            amapTrackViewModel.endData.setValue(Long.valueOf(((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0)).getTime() != 0 ? Math.round((((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0)).getDistance() / 1000.0d) / ((((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0)).getTime() / 1000.0d) / 3600.0d)) : 0L));
            amapTrackViewModel.distanceData.setValue(String.format("%.1fKm", Double.valueOf(((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0)).getDistance() / 1000.0d)));
            long time = ((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0)).getTime() / 1000;
            long j = time / 3600;
            long j2 = (time % 3600) / 60;
            StringBuilder sb = new StringBuilder("");
            sb.append(j < 10 ? "0" : "");
            sb.append(j);
            StringBuilder sb2 = new StringBuilder("");
            sb2.append(j2 < 10 ? "0" : "");
            sb2.append(j2);
            amapTrackViewModel.durationData.setValue(sb.toString() + ":" + sb2.toString());
            amapTrackViewModel.resultData.setValue((AmapTrackResponseResult.TracksBean) ((AmapTrackResponseResult) tsApiResultResponse.getData()).getTracks().get(0));
            mutableLiveData.setValue(0);
        } else {
            ToastUtil.showToast("暂无轨迹信息");
            mutableLiveData.setValue(-1);
        }
    }
}
