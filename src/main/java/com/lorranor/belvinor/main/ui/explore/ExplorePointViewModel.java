/*
 * Holds the explore screen's shared state: per-label point lists, loading flags, page numbers,
 * in-flight request keys and checked ids, all created on demand. loadPage works out the page,
 * drops duplicate requests by key, and, for label -1 without a known city code, fetches a location
 * first. Otherwise requestList calls the explore API through RxJava and hands the result to
 * PagedResultObserver. Three mediator LiveData re-evaluate when the selected label changes.
 * updateCheckedList derives the selected items and the all-checked flag from the filtered list.
 */
package com.lorranor.belvinor.main.ui.explore;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.explore.response.ExploreLabelResult;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.android.material.color.utilities.h_2;
import com.lorranor.api.explore.body.ExploreListBody;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.explore.points.LabelLiveDataFactory;
import app.explore.points.LocationFetchCallback;
import app.explore.points.LabelSelectionObserver;
import app.explore.points.PagedResultObserver;

public class ExplorePointViewModel extends BaseViewModel<ExploreRepository> {

    // 探索点
    public final MutableLiveData<List<ExploreItemResult>> pointsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<ExploreLabelResult>> labelsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> labelIdLiveData = new MutableLiveData<>();
    /**
     * One list LiveData per label, created lazily under a lock on this map.
     */
    public final HashMap<Long, MutableLiveData<List<ExploreItemResult>>> labelPointsMap = new HashMap<>();
    /**
     * Per-label Boolean LiveData, shared by getLabelPoints and getLoadingLiveData; whichever call
     * runs first creates the entry with its own factory.
     */
    public final HashMap<Long, MutableLiveData<Boolean>> loadingStateMap = new HashMap<>();

    public final MediatorLiveData<List<ExploreItemResult>> filteredPointsLiveData = new MediatorLiveData<>();

    public LiveData<List<ExploreItemResult>> filteredSource = null;

    public final MediatorLiveData<List<ExploreItemResult>> selectedPointsLiveData = new MediatorLiveData<>();

    public final MediatorLiveData<Boolean> allCheckedLiveData = new MediatorLiveData<>();

    public LiveData<?> checkedSource = null;

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(true);
    /**
     * Refresh resets a label to 1; load-more reads the stored value, and this class never advances
     * it.
     */
    public final HashMap<Long, Integer> pageMap = new HashMap<>();
    /**
     * Keys are labelId plus "_refresh" or "_more", e.g. "5_refresh", so a refresh and a load-more
     * for one label are tracked separately.
     */
    public final HashMap<String, Boolean> requestingMap = new HashMap<>();

    /**
     * Checked item ids per label; updateCheckedList reads these but does not write them.
     */
    public final HashMap<Long, Set<Long>> checkedIdsMap = new HashMap<>();


    /**
     * When empty, requests for label -1 first fetch a location.
     */
    public String cityCode;

    public boolean firstLoad = true;

    public boolean locating = false;

    public final AMapLocationClientOption locationOption;

    public ExplorePointViewModel(@NonNull Application application) {
        super(application);
        // Single, latest, high-accuracy fix with address and no cached result.
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setLocationCacheEnable(false);

        // All three mediators listen to labelIdLiveData, so changing the selected label notifies
        // each through a LabelSelectionObserver with selector 0, 1 or 2.
        filteredPointsLiveData.addSource(labelIdLiveData, new LabelSelectionObserver(this, 0));
        selectedPointsLiveData.addSource(labelIdLiveData, new LabelSelectionObserver(this, 1));
        allCheckedLiveData.addSource(labelIdLiveData, new LabelSelectionObserver(this, 2));
    }

    @Override
    public final BaseRepository createRepository() {
        return new ExploreRepository();
    }

    public final void requestList(Long labelId, ExploreListBody body, boolean refresh, String key) {
        MutableLiveData<List<ExploreItemResult>> dataLiveData = getPointsLiveData(labelId);
        // firstLoad is captured now, so a later change does not affect how this response is
        // handled; state 2 is posted only for that first load.
        boolean isFirstLoad = firstLoad;
        if (isFirstLoad) {
            stateLiveData.postValue(2);
        }
        // The network call runs on the IO scheduler and the observer runs on the main thread, so
        // it may set LiveData values directly.
        repository.apiService
                .getExploreByLabelOrCityList(body)
                // 应用转换器
                .compose(new ApiResponseTransformer<>(true))
                // 指定 IO 线程用于网络请求
                .subscribeOn(Schedulers.io())
                // 切换到主线程处理结果
                .observeOn(AndroidSchedulers.mainThread())
                // 订阅结果（所有回调默认在主线程执行）
                .subscribe(new PagedResultObserver(this, key, isFirstLoad, refresh, dataLiveData, labelId));
    }

    public final LiveData<Boolean> getLabelPoints(Long labelId) {
        // A null label gets a new, unstored LiveData with no value.
        if (labelId == null) {
            return new MutableLiveData<>();
        }
        synchronized (loadingStateMap) {
            // Same map as getLoadingLiveData but with a different factory.
            return loadingStateMap.computeIfAbsent(labelId, new h_2(7));
        }
    }

    public final MutableLiveData<List<ExploreItemResult>> getPointsLiveData(Long labelId) {
        synchronized (labelPointsMap) {
            return (MutableLiveData<List<ExploreItemResult>>) labelPointsMap.computeIfAbsent(labelId, new LabelLiveDataFactory(this, 0));
        }
    }

    public final MutableLiveData<Boolean> getLoadingLiveData(Long labelId) {
        synchronized (loadingStateMap) {
            return loadingStateMap.computeIfAbsent(labelId, new h_2(6));
        }
    }

    public final LiveData<List<ExploreItemResult>> getLabelLiveData(Long labelId) {
        // A null label gets a new, unstored LiveData holding an empty list.
        if (labelId == null) {
            return new MutableLiveData<>(Collections.emptyList());
        }
        synchronized (labelPointsMap) {
            return (LiveData<List<ExploreItemResult>>) labelPointsMap.computeIfAbsent(labelId, new LabelLiveDataFactory(this, 1));
        }
    }

    public final void loadPage(Long labelId, boolean refresh) {
        if (labelId == null) {
            return;
        }
        String requestKey = labelId + "_" + (refresh ? "refresh" : "more");

        synchronized (requestingMap) {
            // A second call with the same key while the first is still marked true is dropped.
            if (Boolean.TRUE.equals(requestingMap.get(requestKey))) {
                return;
            }
            requestingMap.put(requestKey, true);
        }

        int requestPage;
        if (refresh) {

            pageMap.put(labelId, 1);
            requestPage = 1;
        } else {
            requestPage = pageMap.getOrDefault(labelId, 1);
        }
        ExploreListBody body = new ExploreListBody(requestPage);
        // For label -1 the body carries a city code instead of a label id.
        if (Long.valueOf(-1).equals(labelId)) {
            if (TextUtils.isEmpty(cityCode)) {
                try {
                    // A new client per fetch; its listener forwards the fix to
                    // LocationFetchCallback, which holds the prepared body, key and refresh flag,
                    // and then destroys the client after the first callback.
                    AMapLocationClient mLocationClient = new AMapLocationClient(getApplication());
                    //初始化定位参数
                    mLocationClient.setLocationOption(locationOption);
                    //设置定位监听
                    LocationFetchCallback locationCallback = new LocationFetchCallback(this, body, labelId, refresh, requestKey);
                    mLocationClient.setLocationListener(location -> {
                        locationCallback.onLocationChanged(location);
                        mLocationClient.onDestroy();
                    });
                    //启动定位
                    mLocationClient.startLocation();
                } catch (Exception e) {
                    // On failure the key is released so a later call can retry, a refresh clears
                    // the list, and state -1 is posted.
                    synchronized (requestingMap) {
                        requestingMap.put(requestKey, false);
                    }
                    MutableLiveData<List<ExploreItemResult>> dataLiveData = getPointsLiveData(labelId);
                    if (refresh) {
                        dataLiveData.postValue(Collections.emptyList());
                    }
                    stateLiveData.postValue(-1);
                }
                // The request is left to the location callback, so requestList is not called here.
                return;
            } else {
                body.setCityCode(cityCode);
            }
        } else {
            body.setLabelId(String.valueOf(labelId));
        }
        requestList(labelId, body, refresh, requestKey);
    }

    /**
     * Walks the filtered list in order and keeps items whose id is in the label's checked set.
     * Null items and null ids are skipped and do not count against allChecked. Example: ids 1, 2,
     * 3 with {1, 3} checked give [1, 3] and allChecked false.
     */
    public final synchronized void updateCheckedList() {
        Long currentLabelId = labelIdLiveData.getValue();
        if (currentLabelId == null) {
            selectedPointsLiveData.setValue(Collections.emptyList());
            return;
        }

        List<ExploreItemResult> currentList = filteredPointsLiveData.getValue();

        // getOrDefault does not store the fallback set in the map.
        Set<Long> checkedIds = checkedIdsMap.getOrDefault(currentLabelId, new LinkedHashSet<>());

        // 获取当前标签的全选状态
        MutableLiveData<Boolean> allCheckedLive = getLoadingLiveData(currentLabelId);

        // No checked ids, or no filtered items, yields an empty selection and false.
        if (checkedIds.isEmpty() || currentList == null || currentList.isEmpty()) {
            selectedPointsLiveData.setValue(Collections.emptyList());
            allCheckedLive.setValue(false);
            return;
        }

        List<ExploreItemResult> checkedList = new ArrayList<>();
        boolean allChecked = true;

        for (ExploreItemResult item : currentList) {
            if (item == null || item.getId() == null) continue;
            if (checkedIds.contains(item.getId())) {
                checkedList.add(item);
            } else {
                allChecked = false;
            }
        }
        selectedPointsLiveData.setValue(checkedList);
        allCheckedLive.setValue(allChecked);
    }


    public final void setAllChecked(boolean checked) {
        // Writes the shared loadingLiveData, not a per-label entry.
        MutableLiveData<Boolean> allChecked = loadingLiveData;
        // 避免重复通知
        if (allChecked.getValue() != null && allChecked.getValue() == checked) {
            return;
        }
        allChecked.setValue(checked);
    }

}
