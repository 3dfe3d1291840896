package com.belvinor.base.mvvm;

import java.util.function.Consumer;

/**
 * The request observer of {@link ApiSingleObserver} under the name its callers use.
 */
public class RequestObserver<T> extends ApiSingleObserver<T> {

    public RequestObserver(BaseViewModel viewModel, boolean showLoading, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(viewModel, showLoading, onSuccess, onError);
    }
}
