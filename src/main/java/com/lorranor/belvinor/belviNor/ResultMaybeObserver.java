/*
 * Receives Maybe results for two view models, picked by type code. Type 0 posts a result map to
 * the traffic LiveData. Any other type posts the data of a successful response to the report tabs
 * LiveData. Subscription, errors and completion without a value are all ignored.
 */
package com.lorranor.belvinor.belviNor;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportViewModel;
import com.belvinor.base.mvvm.BaseViewModel;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ResultMaybeObserver implements MaybeObserver {
    public final int type;
    public final BaseViewModel viewModel;

    public ResultMaybeObserver(BaseViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0:
                // The whole map is posted as is, with no check on its contents.
                Map data = (Map) result;
                ((BelviNorViewModel)this.viewModel).trafficLiveData.setValue(data);
                break;
            default:
                ApiResultResponse resultResponse = (ApiResultResponse) result;
                // Only code 0 publishes. The data is copied into a new ArrayList, so it has to be
                // a Collection.
                if(resultResponse.getCode() == 0){
                    ((AddPoiReportViewModel)this.viewModel).tabsLiveData.setValue(new ArrayList<>((Collection) resultResponse.getData()));
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
