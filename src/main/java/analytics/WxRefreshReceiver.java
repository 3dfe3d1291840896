/*
 * A single receiver class whose action picks what happens to target. Action 0 turns battery
 * broadcasts into a percentage, 1 creates and registers the WXAPI instance; any other value does
 * nothing.
 */
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import image.RoundedRectDrawer;

public final class WxRefreshReceiver extends BroadcastReceiver {

    public final int action;
    public final Object target;
    public WxRefreshReceiver(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (action) {
            case 0:
                try {
                    if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                        // The percentage is level * 100 / scale, with scale defaulting to 100;
                        // e.g. level 45 of scale 50 gives 90. It is written to the drawer's
                        // radius, and any error is swallowed.
                        final int elec = intent.getIntExtra("level", 0);
                        ((RoundedRectDrawer) target).radius = (int) (elec * 100f / intent.getIntExtra("scale", 100));
                    }
                } catch (Throwable e) {}
                return;
            case 1:
                final WeChatUtils weChatUtils = (WeChatUtils) target;

                // The API object is created only on the first broadcast, but registerApp runs on
                // every one.
                if (weChatUtils.api == null) {
                    weChatUtils.api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
                }
                weChatUtils.api.registerApp("YOUR_WECHAT_APP_ID");
                return;
            default:
                // R8 merged Xiaomi push's notification-click receiver here too (it finished the
                // SDK's NotificationClickedActivity); the push SDK is stood in and the app builds
                // no such receiver, so that case is left out.
                return;
        }
    }
}
