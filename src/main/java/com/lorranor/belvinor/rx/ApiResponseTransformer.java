/*
 * Passes a response through unchanged when its code is 0, and otherwise turns it into the error
 * Single from handleBusinessError. doOnError then hands any error, business or upstream, to
 * handleError for reporting, and the error still reaches the subscriber. Unlike the other
 * transformers, the downstream type stays the full response.
 */
package com.lorranor.belvinor.rx;

import com.lorranor.api.base.ApiResultResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * 通用 Transformer，用于处理标准请求
 *
 * @param <T> 响应的数据类型
 * @param <R> API响应类型，必须继承自 ApiResultResponse
 */
public class ApiResponseTransformer<T, R extends ApiResultResponse<T>> extends BaseApiResponseTransformer<R>
        implements SingleTransformer<R, R> {

    public ApiResponseTransformer(boolean reportErrors) {
        super(reportErrors);
    }

    @Override
    public final SingleSource<R> apply(Single<R> upstream) {
        return upstream
                .flatMap(response -> {
                    if (response.getCode() == 0) {
                        return Single.just(response); // 成功，返回原始响应
                    } else {
                        return handleBusinessError(response.getCode(), response.getMessage());
                    }
                })
                .doOnError(this::handleError);
    }
}
