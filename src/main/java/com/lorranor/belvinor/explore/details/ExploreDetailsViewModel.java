/*
 * Holds the detail data and the like and collect state for one explore point as LiveData.
 * loadDetail must run first, because it stores exploreId, and both toggle actions refuse to run
 * without it. Each toggle also refuses while its state is still null, which is its initial value.
 * A toggle reads the current state, chooses the opposite API call and passes the resulting target
 * state to the consumers that handle the response.
 */
package com.lorranor.belvinor.explore.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.common.callback.SwitchConsumer;

import com.huawei.hms.adapter.a_2;
import com.lorranor.api.explore.body.ExploreCollectBody;
import com.lorranor.api.explore.body.ExploreDetailsBody;
import com.lorranor.api.explore.body.ExploreLikeBody;
import com.lorranor.belvinor.belviNor.MapDataConsumer;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;
import com.belvinor.base.mvvm.RequestObserver;

import s2.FavoriteResultConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ExploreDetailsViewModel extends BaseViewModel<ExploreDetailsRepository> {

    //详情页
    public final MutableLiveData detailData = new MutableLiveData<>();

    //数据生命周期绑定 点赞状态
    public final MutableLiveData<Boolean> likeState = new MutableLiveData<>(null);

    //数据生命周期绑定 点赞状态数量
    public final MutableLiveData<Integer> likeCount = new MutableLiveData<>(0);

    //数据生命周期绑定 收藏状态
    public final MutableLiveData<Boolean> collectState = new MutableLiveData<>(null);

    /**
     * Null until loadDetail runs; both toggle actions check it before building a request body.
     */
    public Long exploreId;

    public ExploreDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final BaseRepository createRepository() {
        return new ExploreDetailsRepository();
    }

    //获取详情
    protected void loadDetail(final long id) {
        // The id is stored before the request, so the toggles can use it even while the detail is
        // still loading.
        this.exploreId = id;
        a_2.g(true, ((ExploreDetailsRepository) repository).exploreApi.getExploreDetail(new ExploreDetailsBody(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new SwitchConsumer(7, this)));
    }

    protected void likeOrCancelStage() {
        if (exploreId == null) {
            ToastUtil.showErrorToast("数据异常-无效id");
            return;
        }
        // Null means the state has not been set since construction, so no request is sent.
        Boolean state = likeState.getValue();
        if (state == null) {
            ToastUtil.showErrorToast("数据异常-无效点赞状态");
            return;
        }
        // Example: if state is true, likeCancelExplore is called and targetState is false; if
        // state is false, likeExplore is called and targetState is true.
        boolean targetState = !state;
        ExploreDetailsRepository exploreRepository = (ExploreDetailsRepository) repository;
        // Both FavoriteResultConsumer instances get the same targetState and differ only by index,
        // 0 or 1.
        a_2.y(true, (!state) ? exploreRepository.exploreApi.likeExplore(new ExploreLikeBody(exploreId)) : exploreRepository.exploreApi.likeCancelExplore(new ExploreLikeBody(exploreId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver(this, false, new FavoriteResultConsumer(this, targetState, 0), new FavoriteResultConsumer(this, targetState, 1)));
    }

    protected void favoriteStage() {
        if (exploreId == null) {
            ToastUtil.showErrorToast("数据异常-无效id");
            return;
        }
        Boolean state = collectState.getValue();
        if (state == null) {
            ToastUtil.showErrorToast("数据异常-无效收藏状态");
            return;
        }
        boolean targetState = !state;
        ExploreDetailsRepository exploreRepository = (ExploreDetailsRepository) repository;
        // Same choice as for likes, using collectExplore or collectCancelExplore. Here the second
        // consumer is a MapDataConsumer that gets the current state rather than targetState.
        a_2.y(true, ((!state) ? exploreRepository.exploreApi.collectExplore(new ExploreCollectBody(exploreId)) : exploreRepository.exploreApi.collectCancelExplore(new ExploreCollectBody(exploreId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver(this, false, new FavoriteResultConsumer(this, targetState, 2), new MapDataConsumer(this, state, 2)));
    }

}
