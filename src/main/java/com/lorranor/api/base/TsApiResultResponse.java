/*
 * Serializable generic envelope pairing an int result code, error message and error detail with a
 * payload of type T; it declares only getters, with no setters or constructor.
 */
package com.lorranor.api.base;

import java.io.Serializable;

public class TsApiResultResponse<T> implements Serializable {

    /**
     * 返回码
     */
    private int errcode;

    /**
     * 错误信息
     */
    private String errmsg;

    /**
     * 错误明细
     */
    private String errdetail;

    /**
     * 返回内容
     */
    private T data;

    public T getData() {

        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrdetail() {
        return errdetail;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
