package com.lorranor.module.exceptions;

/**
 * Token过期异常
 */
public class TokenExpiredException extends CustomException {

}
