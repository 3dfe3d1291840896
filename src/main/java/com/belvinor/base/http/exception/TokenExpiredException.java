package com.belvinor.base.http.exception;

/**
 * The server refused the token (expired, or the account signed in elsewhere): codes 20103 / 20105.
 */
public class TokenExpiredException extends RuntimeException {

    public TokenExpiredException(String message) {
        super(message);
    }
}
