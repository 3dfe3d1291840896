package com.belvinor.base.http.exception;

/**
 * A business error the server answered with: its code (not 0) and message.
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
