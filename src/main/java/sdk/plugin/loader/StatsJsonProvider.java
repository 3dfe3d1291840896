/*
 * Returns StatsStore's JSON as a string only when at least one of its three totals is positive.
 * Otherwise, or when toJson returns null or any Exception occurs, it returns an empty string.
 */
package sdk.plugin.loader;

import org.json.JSONObject;

final class StatsJsonProvider extends ValueProviders.Provider {
    public StatsJsonProvider() {}
    @Override
    public final Object provide(String str, Object obj) {
        try {
            StatsStore stats = StatsStore.getInstance();

            if (stats.primaryTotal > 0 || stats.secondaryTotal > 0 || stats.extraTotal > 0) {
                final JSONObject json = stats.toJson();
                if (json != null) {
                    return json.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
