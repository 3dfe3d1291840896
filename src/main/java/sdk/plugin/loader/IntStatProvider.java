/*
 * Reads IntStats.current() for the shared context while holding the stats lock. Any Exception from
 * current() becomes -1. The value is returned through ListElements.concat.
 */
package sdk.plugin.loader;

final class IntStatProvider extends ValueProviders.Provider {
    public IntStatProvider(){}
    @Override
    public final Object provide(String str, Object obj) {
        IntStats stats = IntStats.get(SdkEnvironment.instance.context);
        int value;
        synchronized (stats) {
            try {
                value = stats.current();
            } catch (Exception unused) {
                value = -1;
            } catch (Throwable th) {
                throw th;
            }
        }
        return helpers.ListElements.concat(value, "");
    }
}
