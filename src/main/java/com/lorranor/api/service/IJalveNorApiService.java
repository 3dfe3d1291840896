/*
 * Declares the track and road-book requests: creating a track and uploading its points,
 * cursor-paged track lists under two API versions, the track overview and a track's detail, and
 * publishing, listing and reading road books. Most answers come in ApiResultResponse, so a_2.g or
 * a_2.y can unwrap them.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.ApiPageResultResponse;
import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.base.entity.PageCursorListEntity;
import com.lorranor.api.track.body.AddJalveNorBody;
import com.lorranor.api.track.body.JalveNorListBody;
import com.lorranor.api.track.body.RoadBody;
import com.lorranor.api.track.body.TrackCreateBody;
import com.lorranor.api.track.body.TrackUploadPathBody;
import com.lorranor.api.track.entity.LocusBean;
import com.lorranor.api.track.response.JalveNorDetailResult;
import com.lorranor.api.track.response.JalveNorItemResult;
import com.lorranor.api.track.response.TrackDetailResult;
import com.lorranor.api.track.response.TrackItemResult;
import com.lorranor.api.track.response.TrackMainOverviewResult;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * createTrack returns the new track's id as a Long in data. getTrackList and getTrackListV1 send
 * the same cursor query to different paths and return different shapes, PageCursorListEntity and
 * LocusBean. getMyJalveNorList is the only one that answers in ApiPageResultResponse, which a_2.g
 * does not accept as typed. getTrackDetailNew's primitive id is always sent.
 */
public interface IJalveNorApiService {

    /**
     * 创建轨迹
     *
     * @param body 轨迹名称
     * @return 轨迹ID
     */
    @POST("v2/track/create")
    Single<ApiResultResponse<Long>> createTrack(@Body TrackCreateBody body);

    /**
     * 上传轨迹点
     */
    @POST("v2/track/uploadPath")
    Single<ApiResultResponse<Void>> trackUploadPath(@Body TrackUploadPathBody body);

    /**
     * 轨迹列表
     *
     * @param cursor 分页游标
     */
    @GET("v2/track/list")
    Single<ApiResultResponse<PageCursorListEntity<TrackItemResult>>> getTrackList(@Query("cursor") String cursor);

    /**
     * 轨迹列表(旧)
     *
     * @param cursor 分页游标
     */
    @GET("v1/track/list")
    Single<ApiResultResponse<LocusBean>> getTrackListV1(@Query("cursor") String cursor);

    /**
     * 轨迹总览
     */
    @GET("v2/track/mainOverview")
    Single<ApiResultResponse<TrackMainOverviewResult>> getTrackMainOverview();

    /**
     * 轨迹详情
     */
    @GET("v2/track/detail")
    Single<ApiResultResponse<TrackDetailResult>> getTrackDetailNew(@Query("id") long id);

    /**
     * 发布路书
     */
    @POST("v2/road/add")
    Single<ApiResultResponse<Void>> addJalveNor(@Body AddJalveNorBody body);

    /**
     * 路书列表
     */
    @POST("v2/road/list")
    Single<ApiResultResponse<List<JalveNorItemResult>>> getJalveNorList(@Body JalveNorListBody body);

    /**
     * 我的路书
     */
    @POST("v2/road/myList")
    Single<ApiPageResultResponse<List<JalveNorItemResult>>> getMyJalveNorList(@Body JalveNorListBody body);

    /**
     * 路书详情
     */
    @POST("v2/road/detail")
    Single<ApiResultResponse<JalveNorDetailResult>> getRoadDetail(@Body RoadBody body);
}
