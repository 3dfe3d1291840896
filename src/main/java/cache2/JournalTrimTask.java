/*
 * Background job that, while holding the cache's monitor, returns early when cache.i is null;
 * otherwise it calls p() and, if g() reports true, runs m() and sets the k counter back to zero.
 */
package cache2;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.util.concurrent.Callable;

public final class JournalTrimTask implements Callable {
    public final DiskLruCache cache;

    @Override
    public Void call() throws Exception {
        synchronized (this.cache) {
            DiskLruCache cache = this.cache;
            // Nothing to trim once the cache has been closed.
            if (cache.i == null) {
                return null;
            }
            cache.p();
            // Rebuild the journal when needed and reset its counter.
            if (this.cache.g()) {
                this.cache.m();
                this.cache.k = 0;
            }
            return null;
        }
    }

    public JournalTrimTask(DiskLruCache cache) {
        this.cache = cache;
    }
}
