/*
 * Declares the WeChat-related HTTP calls for a Retrofit client: login by code, binding a phone,
 * and binding or unbinding WeChat for the current account. The first two reuse the form-encoded
 * endpoints also declared in IUserApiService and return Maybe. The last two return Single with a
 * Void payload type.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.WeChatUserInfoLoginResult;
import com.lorranor.api.wx.body.WeChatBindBody;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IWeChatApiService {

    /**
     * 微信绑定手机号
     *
     * @param phone  电话号码
     * @param code   验证码
     * @param bindId 微信唯一标识
     * @return ApiResultResponse<UserInfoLoginResult>
     */
    @FormUrlEncoded
    @POST("v2/wx/bindWeChatAndPhone")
    Maybe<ApiResultResponse<UserInfoLoginResult>> bindWeChatAndPhone(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("bindId") String bindId,
            @Field("token") String token);

    /**
     * 微信登录
     *
     * @param code wx code
     * @return 微信登录结果
     */
    @FormUrlEncoded
    @POST("v3/wx/wxlogin")
    Maybe<ApiResultResponse<WeChatUserInfoLoginResult>> weChatOAuthLogin(@Field("code") String code);

    /**
     * 绑定微信
     *
     * @param body body
     * @return ApiResultResponse<Void>
     */
    @POST("v1/wx/bindWx")
    Single<ApiResultResponse<Void>> bindWeChat(@Body WeChatBindBody body);

    /**
     * 解除绑定微信
     *
     * @return ApiResultResponse<Void>
     */
    @POST("v1/wx/unBindWx")
    Single<ApiResultResponse<Void>> unBindWeChat();
}
