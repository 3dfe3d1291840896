/*
 * Returns the system ConnectivityManager for the held context on each get call, looked up by the
 * "connectivity" service name. getSystemService may return null, and that null is passed through
 * unchanged.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers;

public final class ConnectivityManagerSupplier implements GlideSuppliers.GlideSupplier {
    public final Context context;

    public ConnectivityManagerSupplier(Context context) {
        this.context = context;
    }

    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public final Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
