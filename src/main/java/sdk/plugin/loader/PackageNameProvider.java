/*
 * Ignores both arguments and returns the shared SDK context's package name, or an empty string
 * when that context is null.
 */
package sdk.plugin.loader;

import android.content.Context;

final class PackageNameProvider extends ValueProviders.Provider {
    public PackageNameProvider(){}
    @Override
    public final Object provide(String str, Object obj) {
        final Context context = SdkEnvironment.instance.context;
        if (context != null) {
            return context.getPackageName();
        }

        return "";
    }
}
