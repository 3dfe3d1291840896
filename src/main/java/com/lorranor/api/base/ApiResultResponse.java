package com.lorranor.api.base;

import java.io.Serializable;

/**
 * The server's answer envelope: {@code {"code": int, "message": string, "data": T}};
 * code 0 is success.
 *
 * @param <T> the data's type
 */
public class ApiResultResponse<T> implements Serializable {

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** Whether the server answered success (code 0). */
    public boolean isSuccess() {
        return code == 0;
    }
}
