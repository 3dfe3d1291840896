/*
 * Runs third-party SDK setup: initializes Umeng with automatic page collection, then turns off ZMD
 * logging and initializes ZMD with a listener that ignores completion.
 */
package app.sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uyumao.nns.zmd.ZmdManager;

public final class SdkInitTask implements Runnable {

    public final Context context;

    public SdkInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context2 = this.context;
        UMConfigure.init(context2, 1, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        ZmdManager.setLogEnabled(false);
        ZmdManager.init(context2, "YOUR_ZMD_APP_KEY", new ZmdInitListener());
    }
}
