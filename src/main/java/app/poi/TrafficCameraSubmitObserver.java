/*
 * Gathers the strings emitted by an upstream stream as photos. When the stream completes, it
 * submits one traffic camera report built from them and from the view model's user and location
 * data. Subscribing posts status 2, and an error clears the loading flag. ApiSingleObserver
 * handles the submit reply with two LoadingStateConsumer callbacks that update that flag on the
 * main thread.
 */
package app.poi;

import android.text.TextUtils;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.poi.body.AddTrafficCameraBody;
import com.lorranor.api.poi.entity.PoiPositionEntity;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportRepository;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportViewModel;
import com.belvinor.base.mvvm.ApiSingleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 上报交通电子眼，ViewModel层 内部数据观察者类
 */
public final class TrafficCameraSubmitObserver implements Observer<String> {

    public final AddPoiReportViewModel viewModel;
    public final String name;
    public final String address;
    public final int type;
    public final double latitude;
    public final double longitude;
    /**
     * onNext fills this list, and onComplete hands it as-is to the request body.
     */
    public final ArrayList<String> photos = new ArrayList<>();

    public TrafficCameraSubmitObserver(AddPoiReportViewModel viewModel, String name, String address, int type, double latitude, double longitude) {
        this.viewModel = viewModel;
        this.name = name;
        this.address = address;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.statusLiveData.setValue(2);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.loadingLiveData.setValue(false);
    }

    @Override
    public void onNext(String s) {
        // Empty strings are dropped, so a stream of only empty values sends a report with no
        // photos.
        if (!TextUtils.isEmpty(s)) this.photos.add(s);
    }

    @Override
    public void onComplete() {
        final var viewModel = this.viewModel;
        final var decimalFormat = viewModel.decimalFormat;
        final var repository = (AddPoiReportRepository) viewModel.repository;

        final var userInfo = viewModel.userInfo;
        final var nickName = userInfo.nickName;
        // An empty phone becomes a fixed placeholder.
        final var phone = !TextUtils.isEmpty(userInfo.phone) ? userInfo.phone : "000000";
        final var type = (long) this.type;
        final var location = viewModel.location;
        // Without a known location, the city code is sent as an empty string.
        final var locationCode = location != null ? location.getCityCode() : "";
        final var lat = decimalFormat.format(this.latitude);
        final var lon = decimalFormat.format(this.longitude);
        // The body takes a list of positions. This report always holds exactly one, made from the
        // observer's coordinates in the shared decimal format.
        final var positions = Collections.singletonList(new PoiPositionEntity(lat, lon));
        final var name = this.name;
        final var address = this.address;
        final var photos = this.photos;
        final var body = new AddTrafficCameraBody(name, nickName, phone, address, type, photos, locationCode, positions);

        final var request = a_2.y(true, repository.poiService.addTrafficEyes(body));
        final var single = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Kind 0 passes its Boolean to the loading flag, and kind 1 ignores its input and writes
        // false.
        final var onSuccess = new LoadingStateConsumer(this, 0);
        final var onFailure = new LoadingStateConsumer(this, 1);
        final var observer = new ApiSingleObserver(viewModel, true, onSuccess, onFailure);

        single.subscribe(observer);
    }

}
