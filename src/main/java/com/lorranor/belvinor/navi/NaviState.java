/*
 * Phases a navigation session moves through, from idle to stopped.
 */
package com.lorranor.belvinor.navi;

/**
 * 导航过程状态
 */
public enum NaviState {
    IDLE,
    STARTING,
    STARTED,
    STOPPING,
    STOPPED
}
