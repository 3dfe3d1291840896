/*
 * Fetches the customer service contact list with one parameterless GET.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.other.response.CustomerServiceResult;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;

/**
 * Answers arrive in ApiResultResponse, so a_2.g can unwrap the list.
 */
public interface IOtherApiService {

    /**
     * 客服列表
     */
    @GET("v2/other/customerServiceList")
    Single<ApiResultResponse<List<CustomerServiceResult>>> customerServiceList();
}
