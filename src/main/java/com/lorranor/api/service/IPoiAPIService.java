/*
 * Declares the map point requests: searching traffic cameras and nearby points, and loading tab,
 * icon and detail data. It also asks the server for no-go areas and avoidance along a route, logs
 * route plans and yaws, reports and corrects cameras, stations, shops and other points, and lists
 * the user's own reports. Every method returns Single over ApiResultResponse except
 * loadCameraTabsList, which returns a Maybe, so the a_2 helpers take all but that one. The two
 * form reports send a List field once per element under the same name, and they spread the
 * positions map into separate fields.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.poi.response.FeedbackResult;
import com.lorranor.api.base.entity.PageCursorListEntity;
import com.lorranor.api.poi.body.AddCalPlanLogBody;
import com.lorranor.api.poi.body.AddPoiShopBody;
import com.lorranor.api.poi.body.AddTrafficCameraBody;
import com.lorranor.api.poi.body.AddYawLogBody;
import com.lorranor.api.poi.body.CameraSearchRuleBody;
import com.lorranor.api.poi.body.ChangeSwitchBody;
import com.lorranor.api.poi.body.ChangeTrafficCameraBody;
import com.lorranor.api.poi.body.PathAreaBody;
import com.lorranor.api.poi.body.PathAvoidBody;
import com.lorranor.api.poi.entity.CityMutoNaviSupportTypeEntity;
import com.lorranor.api.poi.entity.PoiFeedbackBusinessEntity;
import com.lorranor.api.poi.entity.PoiFeedbackCameraEntity;
import com.lorranor.api.poi.entity.PoiFeedbackGasEntity;
import com.lorranor.api.poi.response.CameraTabsResult;
import com.lorranor.api.poi.response.CameraTabsTypeGroupResult;
import com.lorranor.api.poi.response.FeedbackShareInfoResult;
import com.lorranor.api.poi.response.MotuPoiDetailResult;
import com.lorranor.api.poi.response.MotuPoiMarkerResult;
import com.lorranor.api.poi.response.MotuPoiShopDetailResult;
import com.lorranor.api.poi.response.PathAvoidResult;
import com.lorranor.api.poi.response.PoiTabResult;
import com.lorranor.api.poi.response.PoiTabTypeMapIconResult;
import com.lorranor.api.poi.response.TrafficCameraDetailResponse;
import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;
import com.lorranor.api.poi.response.TrafficTicketListResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IPoiAPIService {

    /**
     * 按规则查询电子眼
     */
    @POST("v2/poi/searchRulePoi")
    Single<ApiResultResponse<List<TrafficCamerasPoiResponse>>> searchRulePoi(@Body CameraSearchRuleBody body);

    /**
     * 查询附近的POI
     */
    @GET("v2/poi/searchMotuPoi")
    Single<ApiResultResponse<List<MotuPoiMarkerResult>>> searchMotuPoi(@Query("type") int type,
                                                                        @Query("lon") double lon,
                                                                        @Query("lat") double lat);

    /**
     * 查询附近的加油站/充电站
     */
    @GET("v2/poi/searchMotuGasPoi")
    Single<ApiResultResponse<List<MotuPoiMarkerResult>>> searchMotuGasPoi(@Query("type") Integer type,
                                                                           @Query("isNewPower") Integer isNewPower,
                                                                           @Query("lon") double lon,
                                                                           @Query("lat") double lat);

    /**
     * 电子眼类型分组
     */
    @GET("v2/poi/cameraTabTypeGroup")
    Single<ApiResultResponse<CameraTabsTypeGroupResult>> loadCameraTabTypeGroup();

    /**
     * 上报类型列表
     */
    @GET("v2/poi/cameraTabsList")
    Maybe<ApiResultResponse<List<CameraTabsResult>>> loadCameraTabsList();

    /**
     * 城市的电子眼类型
     */
    @GET("v2/poi/cityTabList")
    Single<ApiResultResponse<List<PoiTabResult>>> loadCityTabList(@Query("cityCode") String cityCode);

    /**
     * 地图图标
     */
    @GET("v2/poi/tabTypeMapIcon")
    Single<ApiResultResponse<PoiTabTypeMapIconResult>> loadPoiTabTypeMapIcon();

    /**
     * 电子眼详情
     */
    @GET("v2/poi/trafficCameraDetail")
    Single<ApiResultResponse<TrafficCameraDetailResponse>> loadTrafficCameraDetail(@Query("id") String id);

    /**
     * 电子眼罚单
     */
    @GET("v2/poi/trafficTicketList")
    Single<ApiResultResponse<TrafficTicketListResponse>> loadTrafficTicketList(@Query("id") String id);

    /**
     * POI详情
     */
    @GET("v2/poi/poiDetail")
    Single<ApiResultResponse<MotuPoiDetailResult>> loadPoiDetail(@Query("id") String id);

    /**
     * 商家详情
     */
    @GET("v2/poi/shopDetail")
    Single<ApiResultResponse<MotuPoiShopDetailResult>> loadPoiShopDetail(@Query("id") String id);

    /**
     * 计算路线经过的禁行区域
     */
    @POST("v2/poi/calPathArea")
    Single<ApiResultResponse<String>> calPathArea(@Body PathAreaBody body);

    /**
     * 计算避让
     */
    @POST("v2/poi/calPathAvoid")
    Single<ApiResultResponse<PathAvoidResult>> calPathAvoid(@Body PathAvoidBody body);

    /**
     * 计算避让
     */
    @POST("v2/poi/calPathAvoid")
    Single<ApiResultResponse<PathAvoidResult>> calPathAvoid(@Header("token") String token, @Body PathAvoidBody body);

    /**
     * 城市是否支持避让导航
     */
    @GET("v2/poi/isSupportMotuNavi")
    Single<ApiResultResponse<CityMutoNaviSupportTypeEntity>> isSupportMotuNaviToCity(@Query("cityCode") String cityCode);

    /**
     * 支持避让导航的城市
     */
    @GET("v2/poi/allCityMotuNaviTypeTab")
    Single<ApiResultResponse<Map<String, CityMutoNaviSupportTypeEntity>>> getAllCityMutoNaviTypeTab();

    /**
     * 避让开关
     */
    @POST("v2/poi/changeSwitch")
    Single<ApiResultResponse<Void>> changeSwitch(@Body ChangeSwitchBody body);

    /**
     * 路线规划日志
     */
    @POST("v2/poi/addCalPlanLog")
    Single<ApiResultResponse<Void>> addCalPlanLog(@Body AddCalPlanLogBody body);

    /**
     * 偏航日志
     */
    @POST("v2/poi/addYawLog")
    Single<ApiResultResponse<Void>> addYawLog(@Body AddYawLogBody body);

    /**
     * 上报电子眼
     */
    @POST("v2/poi/addTrafficEyes")
    Single<ApiResultResponse<Void>> addTrafficEyes(@Body AddTrafficCameraBody body);

    /**
     * 电子眼纠错
     */
    @POST("v2/poi/addEyesCheck")
    Single<ApiResultResponse<Void>> addEyesCheck(@Body ChangeTrafficCameraBody body);

    /**
     * 上报加油站/充电站
     */
    @FormUrlEncoded
    @POST("v2/poi/addGasChargingStation")
    Single<ApiResultResponse<Void>> addPoiGasChargingStation(@Field("userId") Long userId,
                                                            @Field("remark") String pileDescribe,
                                                            @Field("typeNo") int typeNo,
                                                            @Field("contactPerson") String contactPerson,
                                                            @Field("contactWay") String contactWay,
                                                            @Field("tittle") String tittle,
                                                            @Field("imgList") List<String> imgList,
                                                            @FieldMap Map<String, String> positions,
                                                            @Field("isNewPower") int isNewPower,
                                                            @Field("reason") String reason);

    /**
     * 上报商家
     */
    @POST("v2/poi/addShop")
    Single<ApiResultResponse<Void>> addShop(@Body AddPoiShopBody body);

    /**
     * 上报POI
     */
    @FormUrlEncoded
    @POST("v2/poi/addPoi")
    Single<ApiResultResponse<Void>> addPoi(@Field("token") String token,
                                          @Field("userId") Long userId,
                                          @Field("tittle") String tittle,
                                          @Field("typeNo") int typeNo,
                                          @Field("contactPerson") String contactPerson,
                                          @Field("contactWay") String contactWay,
                                          @Field("remark") String remark,
                                          @Field("imgList") List<String> imgList,
                                          @FieldMap Map<String, String> positions);

    /**
     * 分享页信息
     */
    @GET("v2/poi/shareInfo")
    Single<ApiResultResponse<FeedbackShareInfoResult>> getShareInfo();

    /**
     * 我上报的电子眼
     */
    @GET("v2/poi/user/feedbackList")
    Single<ApiResultResponse<List<FeedbackResult>>> getFeedbackList();

    /**
     * getUserEyesList, getUserGasList and getUserBusinessList page by a cursor string, and a null
     * cursor omits the query parameter. The business list shares its path with
     * IMerchantApiService.getAuthMerchantList, which pages by page and pageSize and sends a token
     * header instead. getFeedbackList takes no cursor and returns a plain list. As with the other
     * Single methods, nothing is sent until subscription, and each subscription sends a new
     * request.
     */
    @GET("v2/poi/userEyesList")
    Single<ApiResultResponse<PageCursorListEntity<PoiFeedbackCameraEntity>>> getUserEyesList(@Query("cursor") String cursor);

    /**
     * 我上报的加油站
     */
    @GET("v2/poi/userGasList")
    Single<ApiResultResponse<PageCursorListEntity<PoiFeedbackGasEntity>>> getUserGasList(@Query("cursor") String cursor);

    /**
     * 我上报的商家
     */
    @GET("v2/poi/userBusinessList")
    Single<ApiResultResponse<PageCursorListEntity<PoiFeedbackBusinessEntity>>> getUserBusinessList(@Query("cursor") String cursor);
}
