/*
 * View model for camera reports. It first loads the tab list for the given tab type and then
 * chains a submission built from the caller's values. tabsLiveData and submitLiveData are exposed
 * for the screen. CameraTabsConsumer instances with indexes 1 and 2 are handed to the
 * ApiSingleObserver that receives the chain's result.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.belvinor.base.mvvm.ApiSingleObserver;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.poi.CameraTabsConsumer;
import app.poi.AddTrafficCameraFunction;

public class AddPoiCameraViewModel extends BaseViewModel<AddPoiReportRepository> {
    public final MutableLiveData<List<PoiCameraTabItem>> tabsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitLiveData = new MutableLiveData<>();
    public final DecimalFormat decimalFormat = new DecimalFormat("#.######");


    public AddPoiCameraViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    @Override
    public final BaseRepository createRepository() {
        return new AddPoiReportRepository();
    }

    /**
     * The tab list response passes through ApiResponseTransformer before AddTrafficCameraFunction
     * receives it together with every submission argument, so the submit step starts only after
     * the tab request succeeds. The flatMap sits before observeOn, so it is not moved to the main
     * thread.
     */
    public final void addPoiCamera(long userId, String nickName, double latitude, double longitude, String tabType, String address,
                                   ArrayList<String> imgUrlList) {
        ((AddPoiReportRepository) repository).poiService.loadCityTabList(tabType)
                .compose(new ApiResponseTransformer<>(true))
                .subscribeOn(Schedulers.io())
                .flatMap(new AddTrafficCameraFunction(this, userId, nickName, address, imgUrlList, tabType, latitude, longitude))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver(this, true, new CameraTabsConsumer(this, 1),
                        new CameraTabsConsumer(this, 2)));
    }

    /**
     * Empty element type of tabsLiveData; AddPoiReportViewModel also uses it as the element type
     * of its own tab list.
     */
    public static class PoiCameraTabItem {
    }
}
