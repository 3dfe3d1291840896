/*
 * Fetches temporary storage credentials (StsTokenResult) from two token paths, either as an RxJava
 * Single or as a plain Retrofit Call.
 */
package com.lorranor.api.service;

import com.lorranor.api.aliyun.response.StsTokenResult;
import com.lorranor.api.base.ApiResultResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getStsToken and getOssTokenCall use the same path and query. The Call form runs through execute
 * or enqueue rather than a subscription. getStsTokenPri sends no parameters at all.
 */
public interface IAliYunApiService {

    /**
     * 获取STS token
     */
    @GET("stsToken/v2/genStsToken")
    Single<ApiResultResponse<StsTokenResult>> getStsToken(@Query("token") String token, @Query("userId") long userId);

    /**
     * 获取私有STS token
     */
    @GET("stsToken/v2/genStsTokenPri")
    Single<ApiResultResponse<StsTokenResult>> getStsTokenPri();

    /**
     * 获取STS token
     */
    @GET("stsToken/v2/genStsToken")
    Call<ApiResultResponse<StsTokenResult>> getOssTokenCall(@Query("token") String token, @Query("userId") long userId);
}
