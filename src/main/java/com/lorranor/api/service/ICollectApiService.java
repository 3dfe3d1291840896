/*
 * Declares the requests for saved routes and saved points: listing, adding, renaming or updating,
 * deleting and sharing. Each call needs an RxJava 3 call adapter on the Retrofit instance and
 * sends its request when subscribed. Every answer is wrapped in ApiResultResponse, where code 0
 * means success, and for the Void endpoints a_2.y turns that into true.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.PageCursorListEntity;
import com.lorranor.api.collect.body.AddCollectBody;
import com.lorranor.api.collect.body.AddCollectPointBody;
import com.lorranor.api.collect.body.CollectListBody;
import com.lorranor.api.collect.body.DelCollectBody;
import com.lorranor.api.collect.body.ShareCollectBody;
import com.lorranor.api.collect.body.UpdateCollectPointBody;
import com.lorranor.api.collect.body.UpdateCollectRouteBody;
import com.lorranor.api.collect.response.CollectListItemResult;
import com.lorranor.api.collect.response.CollectPointItemResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Route delete and point delete share DelCollectBody, and both share calls use ShareCollectBody.
 * addCollectRoute is the only method that returns an Observable, so it must become a Single before
 * a_2.y can take it. pointList sends its cursor under the query name keyword, and a null value
 * leaves that parameter out.
 */
public interface ICollectApiService {

    /**
     * 收藏路线列表
     */
    @POST("v2/collect/route/list")
    Single<ApiResultResponse<List<CollectListItemResult>>> list(@Body CollectListBody body);

    /**
     * 收藏路线
     */
    @POST("v2/collect/route/add")
    Observable<ApiResultResponse<Void>> addCollectRoute(@Body AddCollectBody body);

    /**
     * 修改收藏路线备注
     */
    @POST("v2/collect/route/update")
    Single<ApiResultResponse<Void>> updateCollectRoute(@Body UpdateCollectRouteBody body);

    /**
     * 删除收藏路线
     */
    @POST("v2/collect/route/del")
    Single<ApiResultResponse<Void>> delCollectRoute(@Body DelCollectBody body);

    /**
     * 分享收藏路线
     */
    @POST("v2/collect/route/share")
    Single<ApiResultResponse<Void>> shareCollectRoute(@Body ShareCollectBody body);

    /**
     * 收藏点列表
     *
     * @param keyword 分页游标
     */
    @GET("v2/collect/point/list")
    Single<ApiResultResponse<PageCursorListEntity<CollectPointItemResult>>> pointList(@Query("keyword") String keyword);

    /**
     * 收藏点
     */
    @POST("v2/collect/point/add")
    Single<ApiResultResponse<Void>> addCollectPoint(@Body AddCollectPointBody body);

    /**
     * 修改收藏点
     */
    @POST("v2/collect/point/update")
    Single<ApiResultResponse<Void>> updateCollectPoint(@Body UpdateCollectPointBody body);

    /**
     * 删除收藏点
     */
    @POST("v2/collect/point/del")
    Single<ApiResultResponse<Void>> delCollectPoint(@Body DelCollectBody body);

    /**
     * 分享收藏点
     */
    @POST("v2/collect/point/share")
    Single<ApiResultResponse<Void>> shareCollectPoint(@Body ShareCollectBody body);
}
