/*
 * Yields the list's element once and fails fast if the list changes underneath it. The constructor
 * snapshots the modification count via SmartList.c; next and remove compare the live count from
 * SmartList.d against that snapshot before touching the list, throwing
 * ConcurrentModificationException on a mismatch.
 */
package collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.utils.SmartList;

/**
 * Iterator over a {@link SmartList} that holds a single element.
 */
public final class SmartListIterator implements Iterator {
    public boolean consumed;
    public final SmartList list;
    public final int expectedModCount;

    public SmartListIterator(SmartList list) {
        this.list = list;
        expectedModCount = SmartList.c(list);
    }

    public final void checkModCount() {
        SmartList list = this.list;
        int modCount = SmartList.d(list);
        int expected = this.expectedModCount;
        if (modCount != expected) {
            throw new ConcurrentModificationException("ModCount: " + SmartList.e(list) + "; expected: " + expected);
        }
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        // consumed flips before the check, so even when the check throws, hasNext then reports
        // false and a second next throws NoSuchElementException.
        consumed = true;
        checkModCount();
        return list.b;
    }

    @Override
    public final void remove() {
        // remove does not look at consumed; after the count check it empties the whole list.
        checkModCount();
        list.clear();
    }
}
