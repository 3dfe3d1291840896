/*
 * ServiceConnection whose callbacks do nothing, so a binding made with it ignores both connect and
 * disconnect events.
 */
package sdk.plugin.loader;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class NoOpServiceConnection implements ServiceConnection {
    @Override
    final public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    final public void onServiceDisconnected(ComponentName componentName) {
    }
}
