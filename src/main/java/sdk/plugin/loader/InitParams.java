/*
 * Immutable parameters for Initializer: the host, the application context derived from the given
 * one, and a timeout in milliseconds. A null context throws NullPointerException.
 */
package sdk.plugin.loader;

import android.content.Context;

public final class InitParams implements Initializer.Params {

    public final SdkHost loader;
    public final Context appContext;
    public final long timeoutMillis;

    public InitParams(final SdkHost loader, final Context context, final long timeoutMillis) {
        this.loader = loader;
        if (context == null) {
            throw new NullPointerException("context could not be null");
        }
        this.appContext = context.getApplicationContext();
        this.timeoutMillis = timeoutMillis;
    }
}
