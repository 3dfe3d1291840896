/*
 * Reusable map key pairing a size with an array class, equal to another key only when both match.
 * KeyPool.getKey fills the two fields on a fresh or recycled key. Calling a() puts the key back on
 * its pool's deque, which takes it only while fewer than 20 are idle.
 */
package app.pool;

import java.util.ArrayDeque;

import top.zibin.luban.io.PoolAble;

public final class ArrayKey implements PoolAble {
    public int size;
    public Class arrayClass;
    public final KeyPool pool;

    public ArrayKey(KeyPool keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void a() {
        ArrayDeque arrayDeque = this.pool.pool;
        // Once 20 keys are idle, further returned keys are not pooled and are left for garbage
        // collection.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayKey) {
            ArrayKey arrayKey = (ArrayKey) obj;
            // Classes compare by reference, which for Class objects is the same as equals.
            if (this.size == arrayKey.size && this.arrayClass == arrayKey.arrayClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, size 4 with a null class hashes to 4 * 31 + 0 = 124.
        int hash = this.size * 31;
        Class arrayClass = this.arrayClass;
        return hash + (arrayClass != null ? arrayClass.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
