/*
 * Runs a deferred initialization step chosen by type; only type 2 does work, registering the
 * device with Umeng push for the given context, and PushRegisterCallback receives the outcome.
 */
package tasks;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * 同意隐私政策后延迟执行的初始化：2 注册友盟推送
 */
public final class DelayedInitTask implements Runnable {
    public final Context context;
    public final int type;

    public DelayedInitTask(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 2) {
            PushAgent.getInstance(context).register(new PushRegisterCallback());
        }
    }

    /**
     * 推送注册结果
     */
    public static final class PushRegisterCallback implements UPushRegisterCallback {
        /**
         * A successful registration writes the device token to the info log.
         */
        @Override
        public final void onSuccess(String deviceToken) {
            XLog.i("友盟推送注册成功：deviceToken = " + deviceToken);
        }

        /**
         * A failure is logged at error level with its code and description; nothing retries.
         */
        @Override
        public final void onFailure(String errCode, String errDesc) {
            XLog.e("友盟推送注册失败：" + errCode + " " + errDesc);
        }
    }
}
