/* Stand-in for Umeng push (push service, not reachable here): one agent per process; onAppStart is a no-op;
   register answers failure, as the push service can't be reached. */
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void register(com.umeng.message.api.UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not reachable");
        }
    }
}
