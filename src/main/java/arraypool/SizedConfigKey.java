/*
 * Pairs a mutable size with a Bitmap.Config as a key. Equality and hash cover both fields, and
 * release returns the key to its KeyPool.
 */
package arraypool;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.SizeConfigStrategy;
import com.bumptech.glide.util.Util;

public final class SizedConfigKey implements Releasable {
	public int size;
	public Bitmap.Config config;
	public final KeyPool pool;

	public SizedConfigKey(
		KeyPool pool) {

		this.pool = pool;
	}

	@Override
	public void release() {
		pool.put(this);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof SizedConfigKey) {
			final SizedConfigKey other = (SizedConfigKey) o;
			// Unlike SizedArrayKey, the config comparison goes through Util.b rather than
			// reference identity.
			return size == other.size && Util.b(config, other.config);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = size;
		// A null config contributes 0, so size 4 with a null config hashes to 31 * 4 = 124.
		result = 31 * result + (config != null ? config.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return SizeConfigStrategy.c(size, config);
	}
}
