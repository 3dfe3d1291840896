package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.CodeImgEntity;
import com.lorranor.api.user.body.SignInBody;
import com.lorranor.api.user.body.VipBuyBody;
import com.lorranor.api.user.response.RegisterResult;
import com.lorranor.api.user.response.UserInfoLoginResult;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.api.user.response.VIPProductListResult;
import com.lorranor.api.user.response.WeChatUserInfoLoginResult;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IUserApiService {

    String CLIENT_PART = "ANDROID";
    String BIZ_TYPE_REGISTER = "USER_REGISTER";
    String BIZ_TYPE_FORGET_PWD = "USER_FORGET";
    String BIZ_TYPE_LOGIN_SMS = "LOGIN_SMS";
    String BIZ_TYPE_UPDATE_PHONE = "UPDATE_PHONE";
    String BIZ_TYPE_BIND_WX_PHONE = "BIND_WX_PHONE";

    /**
     * 普通用户登录
     *
     * @param body 请求体
     * @return 登录结果
     */
    @POST("v3/user/login")
    Call<ApiResultResponse<UserInfoLoginResult>> signInCall(@Body SignInBody body);

    /**
     * 普通用户登录
     *
     * @param body 请求体
     * @return 登录结果
     */
    @POST("v3/user/login")
    Single<ApiResultResponse<UserInfoLoginResult>> signIn(@Body SignInBody body);


    /**
     * 快捷登录
     *
     * @param phone 手机号
     * @param code 验证码
     * @return 登录结果
     */
    @GET("v2/user/loginQuick")
    Single<ApiResultResponse<UserInfoLoginResult>> signInQuick(
            @Query("phone") String phone,
            @Query("code") String code
    );

    /**
     * 注册
     *
     * @param phone 手机号
     * @param pwd   密码
     * @param code  验证码
     * @return 注册结果
     */
    @FormUrlEncoded
    @POST("v2/user/register")
    Single<ApiResultResponse<RegisterResult>> registerSingle(
            @Field("phone") String phone,
            @Field("pwd") String pwd,
            @Field("code") String code
    );

    /**
     * 忘记密码,修改密码
     *
     * @param phone 手机号
     * @param pwd   密码
     * @param code  验证码
     * @param token 登录标识
     * @return 结果
     */
    @FormUrlEncoded
    @POST("v2/user/forgetPwd")
    Call<ApiResultResponse<Object>> forgetPwd(
            @Field("phone") String phone,
            @Field("pwd") String pwd,
            @Field("code") String code,
            @Field("token") String token);

    /**
     * 更新用户信息
     *
     * @param token    token
     * @param userId   用户id
     * @param dateInfo 用户信息
     * @return 结果
     */
    @FormUrlEncoded
    @POST("v2/user/completeUserInfo")
    Call<ApiResultResponse<UserInfoResult>> completeUserInfo(@Field("token") String token,
                                                             @Field("userId") long userId,
                                                             @FieldMap Map<String, Object> dateInfo);

    /**
     * 获取用户信息
     *
     * @param userId   需要查询的user ID
     * @param client   终端类型
     * @param deviceId 设备号
     * @return 结果
     */
    @GET("v3/user/info")
    Single<ApiResultResponse<UserInfoLoginResult>> getUserInfo(
            @Query("userId") String userId,
            @Query("client") String client,
            @Query("deviceId") String deviceId
    );

    /**
     * 修改密码
     *
     * @param userId    用户标识
     * @param oldPwd    旧密码
     * @param pwd       密码
     * @param pwdRepeat 重复密码
     * @param token     token
     * @return 结果
     */
    @FormUrlEncoded
    @POST("v2/user/updatePwd")
    Call<ApiResultResponse<Object>> updatePwd(@Field("userId") String userId,
                                              @Field("oldPwd") String oldPwd,
                                              @Field("pwd") String pwd,
                                              @Field("pwdRepeat") String pwdRepeat,
                                              @Field("token") String token);

    /**
     * 修改手机号码
     *
     * @param userId      用户标识
     * @param oldPhone    旧电话号码
     * @param newPhone    新电话号码
     * @param newPhoneCod 新电话号码验证码
     * @param token       token
     * @return 结果
     */
    @FormUrlEncoded
    @POST("v2/user/updatePhone")
    Call<ApiResultResponse<Object>> updatePhone(
            @Field("userId") String userId,
            @Field("oldPhone") String oldPhone,
            @Field("newPhone") String newPhone,
            @Field("newPhoneCode") String newPhoneCod,
            @Field("token") String token);

    /**
     * 图像验证码的获取
     *
     * @param bizType 业务类型
     * @return ApiResultResponse<CodeImgEntity>
     */
    @GET("v3/kaptcha/getCode")
    Call<ApiResultResponse<CodeImgEntity>> getCodeImg(@Query("bizType") String bizType);

    /**
     * 图像验证码的获取
     *
     * @param bizType 业务类型
     * @return ApiResultResponse<CodeImgEntity>
     */
    @GET("v3/kaptcha/getCode")
    Maybe<ApiResultResponse<CodeImgEntity>> getCodeImgMaybe(@Query("bizType") String bizType);

    /**
     * 图像验证码的获取
     *
     * @param bizType 业务类型
     * @return ApiResultResponse<CodeImgEntity>
     */
    @GET("v3/kaptcha/getCode")
    Single<ApiResultResponse<CodeImgEntity>> getCodeImgSingle(@Query("bizType") String bizType);

    /**
     * 获取游客token
     *
     * @param deviceId 设备标识
     * @return ApiResultResponse<String>
     */
    @GET("v3/user/vistorToken")
    Observable<ApiResultResponse<String>> getVisitorToken(@Query("deviceId") String deviceId);

    /**
     * 获取游客token
     *
     * @param deviceId 设备标识
     * @return ApiResultResponse<String>
     */
    @GET("v3/user/vistorToken")
    Call<ApiResultResponse<String>> getVisitorTokenCall(@Query("deviceId") String deviceId);

    /**
     * 获取游客token
     *
     * @param deviceId 设备标识
     * @return ApiResultResponse<String>
     */
    @GET("v3/user/vistorToken")
    Single<ApiResultResponse<String>> getVisitorTokenSingle(@Query("deviceId") String deviceId);

    /**
     * 发送验证码
     *
     * @param deviceId 设备标识
     * @param client   设备来源 IOS ANDROID
     * @param cck      图形验证码的随机锁
     * @param code     图像验证码
     * @param phone    手机号
     * @param type     验证码类型
     * @param token    token
     * @return ApiResultResponse<Object>
     */
    @GET("v2/user/sendCode")
    Observable<ApiResultResponse<Object>> sendCode(
            @Query("deviceId") String deviceId,
            @Query("client") String client,
            @Query("cck") String cck,
            @Query("code") String code,
            @Query("phone") String phone,
            @Query("type") int type,
            @Query("token") String token);

    /**
     * 发送验证码
     *
     * @param deviceId 设备标识
     * @param client   设备来源 IOS ANDROID
     * @param cck      图形验证码的随机锁
     * @param code     图像验证码
     * @param phone    手机号
     * @param type     验证码类型
     * @param token    token
     * @return ApiResultResponse<Void>
     */
    @GET("v2/user/sendCode")
    Single<ApiResultResponse<Void>> sendCodeSingle(
            @Query("deviceId") String deviceId,
            @Query("client") String client,
            @Query("cck") String cck,
            @Query("code") String code,
            @Query("phone") String phone,
            @Query("type") int type,
            @Query("token") String token);

    /**
     * 发送验证码
     *
     * @param deviceId 设备标识
     * @param client   设备来源 IOS ANDROID
     * @param cck      图形验证码的随机锁
     * @param code     图像验证码
     * @param phone    手机号
     * @param type     验证码类型
     * @param token    token
     * @return ApiResultResponse<Object>
     */
    @GET("v2/user/sendCode")
    Call<ApiResultResponse<Object>> sendCodeCall(
            @Query("deviceId") String deviceId,
            @Query("client") String client,
            @Query("cck") String cck,
            @Query("code") String code,
            @Query("phone") String phone,
            @Query("type") int type,
            @Query("token") String token);


    /**
     * 退出账号
     *
     * @return Call<ApiResultResponse<String>>
     */
    @POST("v4/user/logout")
    Call<ApiResultResponse<String>> logout();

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
     * 取消注销账号
     */
    @POST("v4/user/cancelLogOut")
    Single<ApiResultResponse<Void>> cancelLogOut();

    /**
     * 获取巡航次数
     *
     * @return 巡航次数
     */
    @GET("v2/user/sub/cruiseCount")
    Single<ApiResultResponse<Integer>> cruiseCount();

    /**
     * 获取exp数量
     *
     * @return exp数量
     */
    @GET("v2/user/sub/expCount")
    Single<ApiResultResponse<Integer>> expCount();

    /**
     * 快捷登录获取token
     *
     * @return ApiResultResponse<String>
     */
    @GET("v1/user/fastLoginToken")
    Single<ApiResultResponse<String>> fastLoginToken();

    /**
     * 快捷登录验证token
     *
     * @param verifyToken 快捷登录获取到的token
     * @return ApiResultResponse<UserInfoLoginResult>
     */
    @GET("v1/user/fastLoginByPhone")
    Single<ApiResultResponse<UserInfoLoginResult>> fastLoginVerify(
            @Query("verifyToken") String verifyToken
    );

    /**
     * 购买vip
     *
     * @return 购买结果
     */
    @POST("v2/mem/buy/product")
    Single<ApiResultResponse<String>> buyVipProduct(
            @Header("token") String token,
            @Body VipBuyBody vipBuyBody);

    /**
     * 获取商品列表
     *
     * @param token token
     * @return Single<ApiResultResponse < List < VIPProductListResult>>>
     */
    @POST("v2/mem/query/product/list")
    Single<ApiResultResponse<List<VIPProductListResult>>> getUserVIP_ProductList(@Header("token") String token);


}
