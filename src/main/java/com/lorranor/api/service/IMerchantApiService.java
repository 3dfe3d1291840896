/*
 * Merchant certification requests, all returned as plain Retrofit Calls that the caller must
 * execute or enqueue.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.PageCursorListEntity;
import com.lorranor.api.poi.entity.PoiFeedbackBusinessEntity;
import com.lorranor.belvinor.poi.entity.BrandBean;
import com.lorranor.belvinor.poi.entity.ServiceBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 商家认证：认证资料作为上报的商家提交
 */
public interface IMerchantApiService {

    /**
     * This form-encoded post goes to the same path as IPoiAPIService.addShop, which sends an
     * AddPoiShopBody instead. Each map value is converted to a string, and a null key or value
     * makes Retrofit throw. The list calls send a token header, which is left out when it is null.
     */
    @FormUrlEncoded
    @POST("v2/poi/addShop")
    Call<ApiResultResponse<Void>> submitMerchantAuth(@FieldMap Map<String, Object> fields);

    /**
     * 我认证的商家
     */
    @GET("v2/poi/userBusinessList")
    Call<ApiResultResponse<PageCursorListEntity<PoiFeedbackBusinessEntity>>> getAuthMerchantList(@Header("token") String token, @Query("userId") Long userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 可代理的品牌
     */
    @GET("v2/poi/shopBrandList")
    Call<ApiResultResponse<List<BrandBean>>> getMotorBrands(@Header("token") String token);

    /**
     * 商家可提供的服务
     */
    @GET("v2/poi/shopServiceList")
    Call<ApiResultResponse<List<ServiceBean>>> getMerchantServices(@Header("token") String token);
}
