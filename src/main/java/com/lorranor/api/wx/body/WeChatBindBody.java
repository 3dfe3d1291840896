/*
 * Holds one final code string, fixed when constructed, with no getter.
 */
package com.lorranor.api.wx.body;

public class WeChatBindBody {

    private final String code;

    public WeChatBindBody(String code) {
        this.code = code;
    }
}
