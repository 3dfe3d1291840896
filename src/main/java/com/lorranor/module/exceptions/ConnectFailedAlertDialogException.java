package com.lorranor.module.exceptions;

/**
* 从服务器取数据失败时会以出现AlertDialog的方式显示信息
*/
public class ConnectFailedAlertDialogException extends CustomException {
}
