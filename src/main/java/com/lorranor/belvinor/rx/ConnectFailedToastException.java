package com.lorranor.belvinor.rx;

/***仅提醒网络请求失败,却不登陆异常的情况*/
public class ConnectFailedToastException extends CustomException {

}
