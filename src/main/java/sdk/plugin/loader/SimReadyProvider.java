/*
 * Returns a Boolean: true only when the SIM state reads 5. The TelephonyManager comes from the
 * application context, using a service name returned by pgla.a. A missing service gives false.
 */
package sdk.plugin.loader;

import android.telephony.TelephonyManager;

final class SimReadyProvider extends ValueProviders.Provider {
    public SimReadyProvider(){}
    @Override
    public final Object provide(String str, Object obj) {
        final boolean fallback = false;
        final TelephonyManager telephonyManager =
                (TelephonyManager) SdkEnvironment.instance.context.getApplicationContext().getSystemService(
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        boolean simReady = false;
        if (telephonyManager != null) {
            simReady = fallback;
            // 5 即 SIM_STATE_READY
            if (telephonyManager.getSimState() == 5) {
                simReady = true;
            }
        }
        return simReady;
    }
}
