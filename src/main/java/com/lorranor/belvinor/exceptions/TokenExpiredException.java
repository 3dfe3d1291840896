package com.lorranor.belvinor.exceptions;

/**
 * description: tokenexpired throw exception
 */
public class TokenExpiredException extends CustomException {
}
