// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the network-change receiver; no push connection exists here, so a change needs no work.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static void a(NetworkStatusReceiver receiver, Context context) {
    }
}
