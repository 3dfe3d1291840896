package com.lorranor.module.exceptions;

/**
* 从服务器取数据失败时会以Toast的方式显示信息
*/
public class ConnectFailedToastException extends CustomException {
}
