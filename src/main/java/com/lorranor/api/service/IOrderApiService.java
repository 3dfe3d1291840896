/*
 * Declares the order requests: order detail, the payWx payment order and the user's order list.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.order.body.OrderListBody;
import com.lorranor.api.order.body.OrderPayBody;
import com.lorranor.api.order.body.OrderUserDetailBody;
import com.lorranor.api.order.response.OrderPayResult;
import com.lorranor.api.order.response.OrderUserDetailResult;
import com.lorranor.api.order.response.OrderUserVipResult;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Both orderUserDetail overloads post to one path. The first sends only the body. The second adds
 * a token header, which Retrofit leaves out when it is null. orderList always takes the header
 * form.
 */
public interface IOrderApiService {

    /**
     * 订单详情
     */
    @POST("v2/order/userDetail")
    Single<ApiResultResponse<OrderUserDetailResult>> orderUserDetail(@Body OrderUserDetailBody body);

    /**
     * 订单详情
     */
    @POST("v2/order/userDetail")
    Single<ApiResultResponse<OrderUserDetailResult>> orderUserDetail(@Header("token") String token, @Body OrderUserDetailBody body);

    /**
     * 微信支付下单
     */
    @POST("v2/order/payWx")
    Single<ApiResultResponse<OrderPayResult>> payOrderWx(@Body OrderPayBody body);

    /**
     * 订单列表
     */
    @POST("v2/order/userList")
    Single<ApiResultResponse<List<OrderUserVipResult>>> orderList(@Header("token") String token, @Body OrderListBody body);
}
