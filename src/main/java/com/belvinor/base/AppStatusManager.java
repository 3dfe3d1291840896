/*
 * Holds one process-wide app status that BaseActivity checks at startup; it starts as
 * STATUS_KILLED whenever the class loads.
 */
package com.belvinor.base;

/**
 * 管理应用启动状态的类
 */
public class AppStatusManager {

    // 当应用进程被杀死时，AppStatus会到STATUS_KILLED。下次启动的BaseActivity会判断并执行自杀
    public static AppStatus status = AppStatus.STATUS_KILLED;

    public enum AppStatus {
        // 正常状态（用于建立自杀流程）
        STATUS_NORMAL,
        //被杀死状态（用于建立自杀流程）
        STATUS_KILLED,
    }

}
