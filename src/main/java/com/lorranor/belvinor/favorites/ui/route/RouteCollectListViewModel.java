/*
 * Holds the saved-route list state and loads pages of routes from the collect API. loadRoutes
 * sends the current pageNum with a page size of 10, runs the call on the io scheduler, and hands
 * the list to RouteListLoadConsumer, which publishes it on routeList. deleteResult and
 * renameResult carry delete and rename outcomes that other classes set.
 */
package com.lorranor.belvinor.favorites.ui.route;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.collect.body.CollectListBody;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 路线类型收藏列表视图模型
 */
public class RouteCollectListViewModel extends BaseViewModel<RouteFavoriteListRepository> {
    public final MutableLiveData<List<CollectListItemResult>> routeList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<CollectListItemResult> renameResult = new MutableLiveData<>();

    public int pageNum = 1;
    /**
     * Passed to createLoadingObserver on each load; RouteListLoadConsumer sets it to false once
     * the first list arrives.
     */
    public boolean isFirstLoad = true;

    public RouteCollectListViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    @Override
    public RouteFavoriteListRepository createRepository() {
        return new RouteFavoriteListRepository();
    }

    /**
     * 加载收藏的路线列表
     */
    public void loadRoutes() {
        CollectListBody body = new CollectListBody(pageNum, 10);
        com.huawei.hms.adapter.a_2.g(true, repository.collectApi.list(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingObserver(new RouteListLoadConsumer(this, 0), isFirstLoad));
    }

}
