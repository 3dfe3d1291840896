/*
 * Holds the LiveData and request state for the track screens. It issues the list and road-book
 * requests on an IO thread and observes their results on the main thread. Each request hands its
 * result to a LocusResponseConsumer built with this view model and a different integer, so results
 * come back through the fields here.
 */
package com.lorranor.belvinor.locus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.locus.body.JalveNorListBody;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 轨迹viewModel
 */
public class LocusViewModel extends BaseViewModel<LocusRepository> {

    //数据载体是一个空数组
    public final MutableLiveData locusListLiveData = new MutableLiveData<>(new ArrayList());

    public final MutableLiveData mainLocusLiveData = new MutableLiveData<>();

    public final MutableLiveData detailLiveData = new MutableLiveData<>();

    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    public final MutableLiveData errorLiveData = new MutableLiveData<>();
    public final MutableLiveData messageLiveData = new MutableLiveData<>();

    public String locusKey;


    public final ArrayList locusItems = new ArrayList<>();
    public final ArrayList jalveNorItems = new ArrayList<>();

    /**
     * The page number starts at 1; loadJalveNorList reads it but never advances it, so paging
     * depends on callers changing it.
     */
    public int page = 1;


    public LocusViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final com.bumptech.glide.d createModel() {
        return new LocusRepository();
    }


    /**
     * 加载轨迹列表
     */
    public final void loadLocusList() {
        repository.service.getLocusList(locusKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocusResponseConsumer(this, 3));
    }

    /**
     * 加载路书列表
     */
    public final void loadJalveNorList() {
        String pageText = "" + page;
        // The page size is sent as the string 10 and the page as text, so page 2 becomes "2"; the
        // other three fields are empty strings.
        JalveNorListBody body = new JalveNorListBody("", "", "10", pageText, "");
        repository.service.getJalveNorList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocusResponseConsumer(this, 4));
    }


}
