/*
 * Delivers a loaded list to one of the view model's two LiveData fields: cameraRuleLiveData when
 * cruise is set, cameraPoiLiveData otherwise.
 */
package com.lorranor.belvinor.belviNor;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class MapListSingleObserver implements SingleObserver<List> {
    public final boolean cruise;
    public final BelviNorViewModel viewModel;

    public MapListSingleObserver(BelviNorViewModel viewModel, boolean cruise) {
        this.viewModel = viewModel;
        this.cruise = cruise;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(List list) {
        if (cruise) {
            // setValue must run on the main thread, so the Single has to be observed there.
            viewModel.cameraRuleLiveData.setValue(list);
        } else {
            viewModel.cameraPoiLiveData.setValue(list);
        }
    }

    /**
     * Errors are dropped, so both LiveData fields keep their last list.
     */
    @Override
    public void onError(Throwable e) {
    }
}
