/*
 * Immutable event that carries one bindInfo string, fixed when it is constructed.
 */
package com.lorranor.belvinor.events;

public class WeChatBindChangeEvent {
    public final String bindInfo;

    public WeChatBindChangeEvent(String bindInfo) {
        this.bindInfo = bindInfo;
    }
}
