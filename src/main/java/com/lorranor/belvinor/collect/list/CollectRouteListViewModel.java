/*
 * Loads one page of saved routes for each requestRouteList call, using page as the page number and
 * a fixed page size of 10. The request runs on the IO scheduler and delivers to a
 * CollectRouteObserver on the main thread, which is given this view model. The LiveData fields,
 * page and hasMore are public, so the observer and the UI can read and write them.
 */
package com.lorranor.belvinor.collect.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.collect.body.CollectListBody;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 收藏线路列表数据管理类
 */
public class CollectRouteListViewModel extends BaseViewModel<CollectRouteListRepository> {

    public final MutableLiveData collectRoutes = new MutableLiveData<>();
    public final MutableLiveData loadState = new MutableLiveData<>();
    public final MutableLiveData toastMessage = new MutableLiveData<>();

    // 当前页码
    public int page = 1;
    // 是否有更多数据
    public boolean hasMore = true;

    public CollectRouteListViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    @Override
    public CollectRouteListRepository createRepository() {
        return new CollectRouteListRepository();
    }

    /**
     * 请求收藏线路列表
     */
    public void requestRouteList() {
        // page is read when the call is made and is not advanced here. Repeated calls fetch the
        // same page unless page is changed elsewhere.
        repository.collectApi.list(new CollectListBody(page, 10)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectRouteObserver(this));
    }
}
