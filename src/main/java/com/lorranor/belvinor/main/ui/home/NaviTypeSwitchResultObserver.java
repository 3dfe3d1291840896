/*
 * Publishes a payload-free API response to the view model's navi-type LiveData as a success flag
 * and message. The subscription's Disposable is handed to the view model's addDisposable.
 */
package com.lorranor.belvinor.main.ui.home;

import com.lorranor.api.base.ApiResultResponse;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class NaviTypeSwitchResultObserver implements SingleObserver<ApiResultResponse<Void>> {
    public final HomeViewModel viewModel;

    public NaviTypeSwitchResultObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onSuccess(@NonNull ApiResultResponse<Void> response) {
        viewModel.naviTypeLiveData.setValue(new HomeViewModel.SwitchChangeMotuNaviTypeResult(response.isSuccess(), response.getMessage()));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Errors map to a false result carrying the exception message, without printing the stack
        // trace.
        viewModel.naviTypeLiveData.setValue(new HomeViewModel.SwitchChangeMotuNaviTypeResult(false, e.getMessage()));
    }
}
