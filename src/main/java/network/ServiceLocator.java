/*
 * A single RetrofitClient is built when the class loads and shared by every caller through the
 * static field.
 */
package network;

import com.belvinor.base.http.RetrofitClient;

public abstract class ServiceLocator {

    public static final RetrofitClient client = new RetrofitClient();

    /** The same client under the other names its callers use. */
    public static final RetrofitClient retrofitClient = client;
    public static final RetrofitClient INSTANCE = client;
    public static final RetrofitClient instance = client;
}
