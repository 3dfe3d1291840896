package com.huawei.hms.adapter;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.rx.ApiResultTransformer;

import io.reactivex.rxjava3.core.Single;

/**
 * Puts the API-result step in front of a request: code 0 passes the business data on, any other
 * code or a failure ends in an error, reported to the user when {@code reportErrors} is set.
 */
public final class RequestWrapper {

    private RequestWrapper() {
    }

    public static <T> Single<T> wrap(boolean reportErrors, Single<ApiResultResponse<T>> request) {
        return request.compose(new ApiResultTransformer<>(reportErrors));
    }

    public static <T> Single<T> transform(boolean reportErrors, Single<ApiResultResponse<T>> request) {
        return wrap(reportErrors, request);
    }
}
