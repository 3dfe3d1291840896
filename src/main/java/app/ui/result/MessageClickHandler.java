/*
 * Takes the message body from the launching or a new Intent and hands it to a MessageTextUpdater
 * on the UI thread. The host activity forwards onCreate and onNewIntent here, and onCreate also
 * rebinds the activity.
 */
package app.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorranor.push.MessageTextUpdater;

/**
 * 厂商通道推送消息的点击页：从启动 Intent 中取出消息内容并显示
 */
public final class MessageClickHandler {
    // 厂商通道把消息内容放在这个 extra 中
    public static final String EXTRA_MESSAGE_BODY = "body";

    /**
     * Replaced in onCreate, so runOnUiThread uses the most recent activity.
     */
    public Activity activity;

    public MessageClickHandler(Activity activity) {
        this.activity = activity;
    }

    public final void onCreate(Activity activity, Intent intent) {
        this.activity = activity;
        handleMessage(intent);
    }

    public final void onNewIntent(Intent intent) {
        handleMessage(intent);
    }

    private void handleMessage(Intent intent) {
        // A null Intent or an empty body changes nothing, so any earlier text stays.
        if (intent == null) {
            return;
        }
        String body = intent.getStringExtra(EXTRA_MESSAGE_BODY);
        if (!TextUtils.isEmpty(body)) {
            // runOnUiThread runs the update at once when already on the UI thread and posts it
            // otherwise.
            activity.runOnUiThread(new MessageTextUpdater(this, body));
        }
    }
}
