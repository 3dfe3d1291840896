package com.lorranor.belvinor.rx;

/***token失效,被人抢登或被服务器定义为异常登录*/
@Deprecated
public class TokenExpiredException extends CustomException {

}
