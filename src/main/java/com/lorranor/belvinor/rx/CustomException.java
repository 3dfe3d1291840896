package com.lorranor.belvinor.rx;

/**
 * 用于提示错误的自定义 Rx 异常
 */
@Deprecated
public class CustomException extends Exception {
}
