/*
 * Fetches one page of JalveNor items for the list screen. page and hasMore are public state: the
 * activity sets page to 1 before calling loadJalveNorList, which reads page into the request body.
 * The request runs on an IO thread, and the result arrives on the main thread through
 * createListObserver, which wraps a SwitchConsumer bound to this view model.
 */
package com.lorranor.belvinor.track.jalvenor;

import helpers.ListElements;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.common.callback.SwitchConsumer;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.track.body.JalveNorListBody;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 路书列表视图模型，负责管理路书列表页面的数据和业务逻辑
 */
public class JalvenorListViewModel extends BaseViewModel<JalvenorListRepository> {
    public final MutableLiveData listLiveData = new MutableLiveData<>();
    public int page = 1;
    public boolean hasMore = true;

    /**
     * 构造函数，初始化路书列表视图模型
     *
     * @param application 应用上下文
     */
    public JalvenorListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new JalvenorListRepository();
    }

    public final void loadJalveNorList() {
        StringBuilder selectRegionBuilder = new StringBuilder();
        // The current page number goes through ListElements.concat with an empty builder and an
        // empty string, and the result fills the fourth field of JalveNorListBody.
        String selectRegion = ListElements.concat(page, selectRegionBuilder, "");
        // hasMore is read once, when the observer is created, so later changes don't reach this
        // subscription.
        a_2.g(true, repository.apiService.getJalveNorList(new JalveNorListBody("", "", "10", selectRegion, "")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createListObserver(new SwitchConsumer(3, this), hasMore));
    }
}
