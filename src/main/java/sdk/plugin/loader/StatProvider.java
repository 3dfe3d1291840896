/*
 * Ignores both arguments and returns IntStats.snapshot() for the shared SDK context.
 */
package sdk.plugin.loader;

final class StatProvider extends ValueProviders.Provider {
    public StatProvider(){}
    @Override
    public final Object provide(String str, Object obj) {
        return (IntStats.get(SdkEnvironment.instance.context)).snapshot();
    }
}
