/*
 * Declares the version-lookup HTTP calls for a Retrofit client. Each method maps to a GET path
 * relative to the client's base URL and returns an RxJava Single that wraps the server reply in
 * ApiResultResponse. No request is sent until the Single is subscribed.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.version.response.AppVersionResult;
import com.lorranor.api.version.response.BelviNorDataVersionResult;
import com.lorranor.api.version.response.PolicyDataVersionResult;
import com.lorranor.api.version.response.STSTokenResult;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The three check methods pass the caller's versionNo as a query parameter, and Retrofit leaves
 * out any query parameter whose value is null.
 */
public interface IVersionAPIService {

    /**
     * MOTO Navi 免责声明
     *
     * @return ApiResultResponse<String>
     */
    @GET("version/v2/disclaimers")
    Single<ApiResultResponse<String>> disclaimersMotuNavi();

    /**
     * 获取STS token
     */
    @GET("stsToken/v2/genStsTokenPri")
    Single<ApiResultResponse<STSTokenResult>> getSTSTokenPri();

    /**
     * 获取version
     *
     * @param versionNo 当前版本号
     * @return 查询结果
     */
    @GET("version/v2/checkVersion")
    Single<ApiResultResponse<AppVersionResult>> getAppVersion(@Query("versionNo") String versionNo);

    /**
     * 获取Motu地图数据版本号
     *
     * @return 查询结果
     */
    @GET("version/v2/checkMapJsonVersion")
    Single<ApiResultResponse<BelviNorDataVersionResult>> getBelviNorDataVersion(@Query("versionNo") String versionNo);

    /**
     * 获取MotuPolicy数据版本号
     *
     * @return 查询结果
     */
    @GET("version/v1/checkPolicyJsonVersion")
    Single<ApiResultResponse<PolicyDataVersionResult>> getMotuPolicyCityVersion(@Query("versionNo") String versionNo);
}
