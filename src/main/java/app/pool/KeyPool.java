/*
 * Pool of idle objects kept in one ArrayDeque. getKey polls an ArrayKey from the deque, or makes a
 * new one bound to this pool, and overwrites its size and class. release clears two fields of a
 * GifHeaderParser and adds it to the same deque.
 */
package app.pool;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

import java.util.ArrayDeque;

import top.zibin.luban.io.PoolAble;

public final class KeyPool {
    public final ArrayDeque pool;

    public KeyPool(int mode) {
        // Mode only sets the deque's initial capacity: 1 gives 0, 2 the default, and any other
        // value 20. ArrayDeque grows as needed, so no mode caps the pool.
        switch (mode) {
            case 1:
                this.pool = new ArrayDeque(0);
                return;
            case 2:
                this.pool = new ArrayDeque();
                return;
            default:
                this.pool = new ArrayDeque(20);
                return;
        }
    }

    public ArrayKey getKey(int size, Class arrayClass) {
        PoolAble poolAble = (PoolAble) this.pool.poll();
        if (poolAble == null) {
            poolAble = new ArrayKey(this);
        }
        ArrayKey arrayKey = (ArrayKey) poolAble;
        // Both fields are overwritten, so a recycled key carries nothing from its previous use.
        arrayKey.size = size;
        arrayKey.arrayClass = arrayClass;
        return arrayKey;
    }

    public synchronized void release(GifHeaderParser gifHeaderParser) {
        gifHeaderParser.b = null;
        gifHeaderParser.c = null;
        this.pool.offer(gifHeaderParser);
    }
}
