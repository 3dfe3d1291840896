/*
 * Pairs a mutable size with an array class as a key, compared on both fields. Its release hands
 * the key back to the KeyPool it was created with.
 */
package arraypool;

public final class SizedArrayKey implements Releasable {
	public int size;
	public Class arrayClass;
	public final KeyPool pool;

	public SizedArrayKey(KeyPool pool) {
		this.pool = pool;
	}

	@Override
	public void release() {
		pool.put(this);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof SizedArrayKey) {
			final SizedArrayKey other = (SizedArrayKey) o;
			// Classes are compared by identity, so two keys match only for the same Class object
			// and an equal size.
			return size == other.size && arrayClass == other.arrayClass;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = size;
		result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Key{" + "size=" + size + "array=" + arrayClass + '}';
	}
}
