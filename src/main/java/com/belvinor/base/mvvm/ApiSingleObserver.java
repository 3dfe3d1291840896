package com.belvinor.base.mvvm;

import com.belvinor.base.http.exception.TokenExpiredException;

import java.util.function.Consumer;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of one request of a view model: its subscription is kept by the view model, the
 * loading state is published while it runs (when asked), the result goes to {@code onSuccess}, a
 * failure to {@code onError}; a refused token publishes the sign-in state.
 */
public class ApiSingleObserver<T> implements SingleObserver<T> {

    public final BaseViewModel viewModel;
    public final boolean showLoading;
    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;

    public ApiSingleObserver(BaseViewModel viewModel, boolean showLoading, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
        if (showLoading) {
            viewModel.setStatus(BaseViewModel.STATE_LOADING);
        }
    }

    @Override
    public void onSuccess(@NonNull T t) {
        if (showLoading) {
            viewModel.setStatus(BaseViewModel.STATE_SUCCESS);
        }
        if (onSuccess != null) {
            onSuccess.accept(t);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof TokenExpiredException) {
            viewModel.setStatus(BaseViewModel.STATE_TOKEN_EXPIRED);
        } else if (showLoading) {
            viewModel.setStatus(BaseViewModel.STATE_ERROR);
        }
        if (onError != null) {
            onError.accept(e);
        }
    }
}
