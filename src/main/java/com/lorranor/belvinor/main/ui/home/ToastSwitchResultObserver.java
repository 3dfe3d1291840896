/*
 * Turns a payload-free API response into a success flag and message on the view model's toast
 * LiveData. Its onSubscribe ignores the Disposable.
 */
package com.lorranor.belvinor.main.ui.home;

import com.lorranor.api.base.ApiResultResponse;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ToastSwitchResultObserver implements SingleObserver<ApiResultResponse<Void>> {
    public final HomeViewModel viewModel;

    public ToastSwitchResultObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onSuccess(@NonNull ApiResultResponse<Void> response) {
        viewModel.toastLiveData.setValue(new HomeViewModel.SwitchChangeMotuNaviTypeResult(response.isSuccess(), response.getMessage()));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // An error posts a false result with the exception's message, which can be null.
        viewModel.toastLiveData.setValue(new HomeViewModel.SwitchChangeMotuNaviTypeResult(false, e.getMessage()));
    }
}
