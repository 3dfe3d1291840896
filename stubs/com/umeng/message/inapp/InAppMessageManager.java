/* Stand-in for Umeng push in-app messages (push service, not reachable here): no message is ever delivered, so no card is shown. */
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Context;

public final class InAppMessageManager {
    private static InAppMessageManager instance;

    private InAppMessageManager() {
    }

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    public void setInAppMsgDebugMode(boolean debug) {
    }

    public void showCardMessage(Activity activity, String label, IUmengInAppMsgCloseCallback callback) {
    }
}
