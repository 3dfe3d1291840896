/*
 * Requests one recorded track, page by page, from a track search service; every argument goes out
 * as a query parameter.
 */
package com.lorranor.api.service;

import com.lorranor.api.base.TsApiResultResponse;
import com.lorranor.api.track.response.AmapTrackResponseResult;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Answers arrive as TsApiResultResponse, not ApiResultResponse, so the a_2 helpers do not accept
 * them as typed. page and pageSize are primitives and are always sent, with pageSize under the
 * lowercase name pagesize.
 */
public interface IAmapTsApiService {

    /**
     * 查询轨迹
     *
     * @param key      key
     * @param sid      服务ID
     * @param tid      终端ID
     * @param trid     轨迹ID
     * @param page     页码
     * @param pageSize 每页数量
     */
    @GET("v1/track/terminal/trsearch")
    Single<TsApiResultResponse<AmapTrackResponseResult>> trsearch(@Query("key") String key,
                                                                  @Query("sid") String sid,
                                                                  @Query("tid") String tid,
                                                                  @Query("trid") String trid,
                                                                  @Query("page") int page,
                                                                  @Query("pagesize") int pageSize);
}
