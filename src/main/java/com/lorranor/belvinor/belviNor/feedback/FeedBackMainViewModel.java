/*
 * Holds the shared state behind the feedback tabs: one LiveData per list, plus the query values
 * each request reads. Each load method reads its query field when called, runs the request on the
 * RxJava io scheduler and hands the result to an observer built with this view model on the
 * Android main thread. Tab fragments observe the matching LiveData and reset the query fields on
 * refresh before calling a load method.
 */
package com.lorranor.belvinor.belviNor.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.explore.body.ExploreUserPointListBody;
import com.lorranor.api.track.body.JalveNorListBody;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

import app.feedback.callback.FeedBackFirstListObserver;
import app.feedback.callback.FeedBackSecondListObserver;
import app.feedback.callback.FeedBackThirdListObserver;
import app.feedback.callback.FeedBackPageResultObserver;
import app.feedback.callback.FeedBackResultObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FeedBackMainViewModel extends BaseViewModel<FeedBackMainRepoository> {

    /**
     * These are raw-typed holders, and each is observed by one tab fragment. In the shown code
     * only explorePointList is set directly, and that happens when it is cleared on refresh.
     */
    public final MutableLiveData eyesList = new MutableLiveData<>();
    public final MutableLiveData gasList = new MutableLiveData<>();
    public final MutableLiveData businessList = new MutableLiveData<>();
    public final MutableLiveData jalveNorList = new MutableLiveData<>();

    public final MutableLiveData explorePointList = new MutableLiveData<>();

    /**
     * Passed unchanged as the single argument of the matching list request. Refresh sets each one
     * back to the empty string.
     */
    public String eyesUserId = "";
    public String gasUserId = "";
    public String businessUserId = "";

    /**
     * One-based page counter sent with the road book request. Refresh sets it back to 1.
     */
    public int jalveNorPage = 1;

    /**
     * Page number placed in the explore point request body. Refresh sets it back to 1.
     */
    public int explorePointPage = 1;

    public FeedBackMainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new FeedBackMainRepoository();
    }

    public final void loadEyesList() {
        repository.poiService.getUserEyesList(eyesUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackFirstListObserver(this));
    }

    public final void loadGasList() {
        repository.poiService.getUserGasList(gasUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackSecondListObserver(this));
    }

    public final void loadBusinessList() {
        repository.poiService.getUserBusinessList(businessUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackThirdListObserver(this));
    }

    public final void loadRoadBooks() {
        // Requests page jalveNorPage with a page size of "10". The page number becomes a string by
        // concatenation, so page 2 is sent as "2".
        repository.jalveNorService.getMyJalveNorList(new JalveNorListBody("", "", "10",
                        jalveNorPage + "", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackPageResultObserver(this));
    }

    public final void loadExplorePoints() {
        repository.exploreService.getUserExplorePointList(new ExploreUserPointListBody(explorePointPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackResultObserver(this));
    }
}
