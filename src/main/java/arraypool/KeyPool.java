/*
 * Creates keys of one kind chosen by variant and keeps up to 20 released keys in a deque.
 */
package arraypool;

import java.util.ArrayDeque;

public final class KeyPool {

	public final int variant;
	public Object queue;

	public KeyPool(int variant) {
		 this.variant = variant;
		queue = new ArrayDeque<>(20);
	}

	public final Releasable get() {
		switch (variant) {
			case 0:
				// Always allocates a fresh key, because get itself never reads the queue.
				return new SizedArrayKey(this);
			default:
				return new SizedConfigKey(this);
		}
	}

	public void put(Releasable key) {
		ArrayDeque arrayDeque = (ArrayDeque) queue;
		// Once 20 keys are queued, further released keys are dropped.
		if (arrayDeque.size() < 20) {
			arrayDeque.offer(key);
		}
	}
}
