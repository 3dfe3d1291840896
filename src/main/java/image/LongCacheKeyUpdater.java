/*
 * Adds a key's name bytes and then a long value to a MessageDigest, writing the value as 8
 * big-endian bytes through one ByteBuffer reused for every call.
 */
package image;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * CacheKeyUpdater for Long type.
 */
public final class LongCacheKeyUpdater implements Option.CacheKeyUpdater {
    public final ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);

    @Override
    public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        // A value that is not a Long throws ClassCastException here; a null reaches putLong and
        // fails when unboxed.
        update(keyBytes, (Long) value, messageDigest);
    }

    public void update(
            @NonNull byte[] keyBytes, @NonNull Long value, @NonNull MessageDigest messageDigest) {
        messageDigest.update(keyBytes);
        // The buffer is shared by all calls on this instance, so the lock keeps one thread's reset
        // and write from interleaving with another's.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            // Resetting to 0 makes putLong overwrite the same 8 bytes, so array holds exactly the
            // current value; for 1 that is seven zero bytes then 1.
            messageDigest.update(buffer.putLong(value).array());
        }
    }
}
