/*
 * For responses that carry no data, maps code 0 to true and any other code to the error from
 * handleBusinessError, so a subscriber never receives false; failures arrive only as errors.
 * doOnError hands every error to handleError, which skips business errors already reported and
 * toasts network or parsing failures when reporting is on.
 */
package com.lorranor.belvinor.rx;

import com.lorranor.api.base.ApiResultResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * 为 ApiResultResponse<Void> 定制的 Transformer。
 * 用于处理那些只关心操作是否成功、而不关心返回数据的 API 请求。
 */
public class ApiResultBooleanTransformer extends BaseApiResponseTransformer<Void>
        implements SingleTransformer<ApiResultResponse<Void>, Boolean> {

    public ApiResultBooleanTransformer(boolean reportErrors) {
        super(reportErrors);
    }

    @Override
    public final SingleSource<Boolean> apply(Single<ApiResultResponse<Void>> upstream) {
        return upstream
                .flatMap(response -> {
                    if (response.getCode() == 0) {
                        // 业务成功，返回 true
                        return Single.just(true);
                    } else {
                        return handleBusinessError(response.getCode(), response.getMessage());
                    }
                })
                .doOnError(this::handleError);
    }
}
