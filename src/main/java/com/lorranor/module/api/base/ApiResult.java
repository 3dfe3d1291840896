package com.lorranor.module.api.base;

import java.io.Serializable;

/**
 * Description:API 返回 json,对象和列表通用
 *
 * @param <T> 数据类型
 */
public class ApiResult<T> implements Serializable {
    @Deprecated
    public static final int HTTP_RESULT_OK = 0;
    public int code;
    public String message;
    public T data;
}
