// Stand-in for an internal class of the Alibaba anet/ACCS network SDK (push/analytics; not served, not rebuilt): the SDK's logger; writes to the Android log.
package anet.channel.util;

import android.util.Log;

public class ALog {
    public static void e(String tag, String msg, String seq, Throwable e, Object... params) {
        Log.e(tag, msg, e);
    }
}
