/*
 * Collects uploaded image URLs from an Observable of strings. Once the stream completes, it
 * submits a new scenic spot to the explore API with those URLs and the place details given at
 * construction. Progress goes to the view model's status LiveData: 2 on subscribe and -1 on error.
 * The submit result goes to ExploreViewModelConsumer kinds 2 and 3.
 */
package ui;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.lorranor.api.explore.body.AddScenicspotPointBody;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointRepository;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class ExploreSubmitObserver implements Observer<String> {

    public final AddExploreCheckPointViewModel viewModel;
    public final String name;
    public final String address;
    public final String province;
    public final String city;
    public final String district;
    public final String category;
    public final LatLonPoint location;
    /**
     * Every emitted item, empty ones included, in arrival order.
     */
    public final ArrayList<String> results = new ArrayList<>();
    /**
     * Non-empty URLs, each followed by a comma; this becomes the imageUrls string sent on
     * completion.
     */
    public final StringBuilder resultBuilder = new StringBuilder();

    public ExploreSubmitObserver(AddExploreCheckPointViewModel viewModel, String name, String address, String province, String city, String district, String category, LatLonPoint location) {
        this.viewModel = viewModel;
        this.name = name;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.category = category;
        this.location = location;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        viewModel.statusLiveData.setValue(2);
    }

    @Override
    public final void onNext(String itemUrl) {
        // For example, items "u1", "", "u2" leave the builder as "u1,u2," while results holds all
        // three.
        if (!TextUtils.isEmpty(itemUrl)) {
            this.resultBuilder.append(itemUrl).append(",");
        }
        results.add(itemUrl);
    }

    @Override
    public final void onError(Throwable error) {
        // An error ends the stream, so onComplete does not run and nothing is submitted.
        viewModel.statusLiveData.setValue(-1);
    }

    @Override
    public final void onComplete() {
        AddExploreCheckPointViewModel viewModel = this.viewModel;
        // Coordinates are formatted with coordFormat, longitude first and latitude second, joined
        // by a comma.
        String latLng = viewModel.coordFormat.format(location.getLongitude()) + "," + viewModel.coordFormat.format(location.getLatitude());
        String imageUrls = resultBuilder.toString();
        // The request is subscribed on the IO scheduler and observed on the main thread; kind 2
        // receives the Boolean result and kind 3 any error.
        com.huawei.hms.adapter.a_2.y(true, ((AddExploreCheckPointRepository) viewModel.repository).exploreApi.addScenicspot(new AddScenicspotPointBody(name, address, province, city, district, category, imageUrls, latLng))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewModel.createObserver(new ExploreViewModelConsumer(viewModel, 2), new ExploreViewModelConsumer(viewModel, 3)));
    }
}
