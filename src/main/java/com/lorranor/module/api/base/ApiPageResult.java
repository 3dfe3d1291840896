package com.lorranor.module.api.base;

import com.lorranor.api.track.response.PageBean;

/**
 * Description: API 返回 json, 列数据返回，有分页数据
 *
 * @param <T> 数据类型
 */
public class ApiPageResult<T> extends ApiResult<T> {
    public PageBean page;
}
