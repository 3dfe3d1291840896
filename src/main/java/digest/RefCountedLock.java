/*
 * Pairs a ReentrantLock with a mutable public int count.
 */
package digest;

import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedLock {

    public int count;

    public final ReentrantLock lock = new ReentrantLock();
}
