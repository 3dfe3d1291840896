/*
 * Under the stats lock, copies up to the last ten values of IntStats.recent into a new int array,
 * keeping their order. An empty list gives an empty array, and one value is returned as a
 * one-element array. For example, 15 values give indices 5 to 14. Any error during the copy yields
 * an empty array.
 */
package sdk.plugin.loader;

import java.util.List;

final class RecentIntsProvider extends ValueProviders.Provider {
    public RecentIntsProvider(){}
    @Override
    public final Object provide(String str, Object obj) {
        final IntStats stats = IntStats.get(SdkEnvironment.instance.context);
        synchronized (stats) {
            final int size = stats.recent.size();
            if (size <= 0) {
                return new int[0];
            }
            if (size == 1) {
                return new int[] { (Integer) stats.recent.get(0) };
            }
            try {
                // 最多取最近 10 个
                List<Integer> list = stats.recent.subList(Math.max(size - 10, 0), size);
                final int[] array = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    array[i] = list.get(i);
                }
                return array;
            }
            catch (Throwable t) {
                return new int[0];
            }
        }
    }
}
