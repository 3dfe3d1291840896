/*
 * Ignores both arguments and returns ContextInfo.read for the shared SDK context.
 */
package sdk.plugin.loader;

final class AppContextProvider extends ValueProviders.Provider {
    public AppContextProvider(){}
    @Override
    public final Object provide(String str, Object obj) {
        return ContextInfo.read(SdkEnvironment.instance.context);
    }
}
