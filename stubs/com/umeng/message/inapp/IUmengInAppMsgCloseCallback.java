/* Stand-in for Umeng push in-app messages (push service, not reachable here): close callback of a card message. */
package com.umeng.message.inapp;

public interface IUmengInAppMsgCloseCallback {
    void onClose();
}
