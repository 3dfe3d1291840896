/*
 * IInterface whose asBinder always returns null, so it wraps no binder.
 */
package sdk.plugin.loader;

import android.os.IBinder;
import android.os.IInterface;

public final class NullBinder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return null;
    }
}
