/*
 * Node of a circular doubly linked list holding a key and a list of values; a new node links only
 * to itself.
 */
package app.pool;

import java.util.ArrayList;

public final class LinkedEntry {
    public final Object key;
    public LinkedEntry next = this;
    public LinkedEntry prev = this;
    public ArrayList values;

    public LinkedEntry(ArrayKey key) {
        this.key = key;
    }
}
