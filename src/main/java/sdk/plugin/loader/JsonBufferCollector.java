/*
 * Under the shared JsonArrayBuffer's lock, appends the array from collect() to its entries,
 * skipping null, and always returns null. At 101 entries, subList(51, 101) keeps indices 51 to 100
 * in a new list.
 */
package sdk.plugin.loader;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

final class JsonBufferCollector extends ValueProviders.Provider {
    public JsonBufferCollector(){}
    @Override
    public final Object provide(String str, Object obj) {
        final Context context = SdkEnvironment.instance.context;
        JsonArrayBuffer buffer = JsonArrayBuffer.get(context);
        synchronized (buffer) {
            final JSONArray array = buffer.collect();
            if (array != null) {
                buffer.entries.add(array);
                try {
                if (buffer.entries.size() > 100){
                    // 超过 100 条时只保留最近 50 条
                    final ArrayList arrayList = new ArrayList(buffer.entries.subList(buffer.entries.size() - 50, buffer.entries.size()));
                    buffer.entries.clear();
                    buffer.entries = arrayList;
                }} catch (final Throwable ignored) {}
            }
        }
        return null;
    }
}
