/*
 * Declares the check-in point requests: label and category lookups, list queries, details, likes,
 * favourites, sharing and adding points. Every method returns an RxJava Single of
 * ApiResultResponse, so a_2.g can unwrap the data, or a_2.y for the Void ones.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.explore.body.AddScenicspotPointBody;
import com.lorranor.api.explore.body.ExploreCollectBody;
import com.lorranor.api.explore.body.ExploreCollectPointListBody;
import com.lorranor.api.explore.body.ExploreDetailsBody;
import com.lorranor.api.explore.body.ExploreLikeBody;
import com.lorranor.api.explore.body.ExploreListBody;
import com.lorranor.api.explore.body.ExploreUserPointListBody;
import com.lorranor.api.explore.body.ShareExplorePointBody;
import com.lorranor.api.explore.response.ExploreCategoryResult;
import com.lorranor.api.explore.response.ExploreDetailResult;
import com.lorranor.api.explore.response.ExploreItemResult;
import com.lorranor.api.explore.response.ExploreLabelResult;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IExploreApiService {

    /**
     * 打卡点标签
     */
    @GET("v2/explore/label")
    Single<ApiResultResponse<List<ExploreLabelResult>>> getLabel();

    /**
     * 打卡点分类
     */
    @GET("v2/explore/category")
    Single<ApiResultResponse<List<ExploreCategoryResult>>> getCategory();

    /**
     * 按标签或城市查询打卡点
     */
    @POST("v2/explore/list")
    Single<ApiResultResponse<List<ExploreItemResult>>> getExploreByLabelOrCityList(@Body ExploreListBody body);

    /**
     * 打卡点详情
     */
    @POST("v2/explore/detail")
    Single<ApiResultResponse<ExploreDetailResult>> getExploreDetail(@Body ExploreDetailsBody body);

    /**
     * 点赞
     */
    @POST("v2/explore/like")
    Single<ApiResultResponse<Void>> likeExplore(@Body ExploreLikeBody body);

    /**
     * 取消点赞
     */
    @POST("v2/explore/likeCancel")
    Single<ApiResultResponse<Void>> likeCancelExplore(@Body ExploreLikeBody body);

    /**
     * 收藏
     */
    @POST("v2/explore/collect")
    Single<ApiResultResponse<Void>> collectExplore(@Body ExploreCollectBody body);

    /**
     * 取消收藏
     */
    @POST("v2/explore/collectCancel")
    Single<ApiResultResponse<Void>> collectCancelExplore(@Body ExploreCollectBody body);

    /**
     * 收藏的打卡点
     */
    @POST("v2/explore/collectList")
    Single<ApiResultResponse<List<ExploreItemResult>>> getCollectPointList(@Body ExploreCollectPointListBody body);

    /**
     * 分享打卡点
     */
    @POST("v2/explore/share")
    Single<ApiResultResponse<Void>> shareExplorePoint(@Body ShareExplorePointBody body);

    /**
     * 添加打卡点
     */
    @POST("v2/explore/add")
    Single<ApiResultResponse<Void>> addScenicspot(@Body AddScenicspotPointBody body);

    /**
     * 我添加的打卡点
     */
    @POST("v2/explore/userList")
    Single<ApiResultResponse<List<ExploreItemResult>>> getUserExplorePointList(@Body ExploreUserPointListBody body);
}
