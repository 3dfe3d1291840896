/*
 * Unwraps the data of a code-0 response, so subscribers receive T itself, while any other code
 * becomes the error Single from handleBusinessError. The doOnError step logs or toasts through
 * handleError but does not swallow the error, so subscribers still need their own error handler.
 */
package com.lorranor.belvinor.rx;

import com.lorranor.api.base.ApiResultResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * 通用 Transformer，用于处理 ApiResultResponse<T> 类型的请求。
 * 它能从响应中提取出业务数据，并对错误进行统一处理。
 *
 * @param <T> 响应的业务数据类型
 */
public class ApiResultTransformer<T> extends BaseApiResponseTransformer<T>
        implements SingleTransformer<ApiResultResponse<T>, T> {

    public ApiResultTransformer(boolean reportErrors) {
        super(reportErrors);
    }

    @Override
    public final SingleSource<T> apply(Single<ApiResultResponse<T>> upstream) {
        return upstream
                .flatMap(response -> {
                    if (response.getCode() == 0) {
                        return Single.just(response.getData());
                    } else {
                        return handleBusinessError(response.getCode(), response.getMessage());
                    }
                })
                .doOnError(this::handleError);
    }
}
