package com.belvinor.base.mvvm;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.function.Consumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the view models: makes the repository, keeps the requests' subscriptions (disposed when
 * the view model is cleared) and publishes the request state the page shows as loading.
 * <p>
 * States of {@link #statusLiveData}: 1 / 2 loading; 0 done; 3 done (nothing more); -1 failed;
 * -2 token refused (the page opens sign-in).
 *
 * @param <R> the repository's type
 */
public abstract class BaseViewModel<R extends BaseRepository> extends AndroidViewModel {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_ERROR = -1;
    public static final int STATE_TOKEN_EXPIRED = -2;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
    /** The same request state under the other names its users give it. */
    public final MutableLiveData<Integer> loadState = statusLiveData;
    public final MutableLiveData<Integer> statusData = statusLiveData;
    public final MutableLiveData<Integer> stateLiveData = statusLiveData;

    public R repository;
    public R mRepository;

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application) {
        super(application);
        BaseRepository created = createRepository();
        if (created == null) {
            created = createModel();
        }
        repository = (R) created;
        mRepository = repository;
    }

    /** The view model's repository; none unless a view model says. */
    public BaseRepository createRepository() {
        return null;
    }

    /** The repository under the other name some view models give it. */
    public BaseRepository createModel() {
        return null;
    }

    /** Keeps a subscription until the view model is cleared. */
    public final void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** Publishes a request state, from any thread. */
    public final void setStatus(int state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusLiveData.setValue(state);
        } else {
            statusLiveData.postValue(state);
        }
    }

    /** An observer of a request that shows loading and hands its result to {@code onSuccess}. */
    public <T> ApiSingleObserver<T> createObserver(Consumer<? super T> onSuccess) {
        return new ApiSingleObserver<>(this, true, onSuccess, null);
    }

    /** An observer of a request that shows loading when {@code showLoading} and hands its result to {@code onSuccess}. */
    public <T> ApiSingleObserver<T> createObserver(Consumer<? super T> onSuccess, boolean showLoading) {
        return new ApiSingleObserver<>(this, showLoading, onSuccess, null);
    }

    /** An observer of a request that shows loading, hands its result to {@code onSuccess} and its failure to {@code onError}. */
    public <T> ApiSingleObserver<T> createObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new ApiSingleObserver<>(this, true, onSuccess, onError);
    }

    public <T> ApiSingleObserver<T> createObserverWithError(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return createObserver(onSuccess, onError);
    }

    public <T> ApiSingleObserver<T> createDefaultObserver(Consumer<? super T> onSuccess) {
        return createObserver(onSuccess);
    }

    public <T> ApiSingleObserver<T> createSwitchObserver(Consumer<? super T> onSuccess) {
        return createObserver(onSuccess);
    }

    public <T> ApiSingleObserver<T> wrapObserver(Consumer<? super T> onSuccess) {
        return createObserver(onSuccess);
    }

    public <T> ApiSingleObserver<T> createLoadingObserver(Consumer<? super T> onSuccess, boolean showLoading) {
        return createObserver(onSuccess, showLoading);
    }

    public <T> ApiSingleObserver<T> createListObserver(Consumer<? super T> onSuccess, boolean showLoading) {
        return createObserver(onSuccess, showLoading);
    }

    public <T> ApiSingleObserver<T> buildObserver(Consumer<? super T> onSuccess, boolean showLoading) {
        return createObserver(onSuccess, showLoading);
    }

    public <T> ApiSingleObserver<T> toLoadLiveData(Consumer<? super T> onSuccess, boolean showLoading) {
        return createObserver(onSuccess, showLoading);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
