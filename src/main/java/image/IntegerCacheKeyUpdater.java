/*
 * Same scheme for int values: the key's name bytes, then the value as 4 big-endian bytes from one
 * ByteBuffer reused across calls.
 */
package image;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * CacheKeyUpdater for Integer type.
 */
public final class IntegerCacheKeyUpdater implements Option.CacheKeyUpdater {
    public final ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);

    @Override
    public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        update(keyBytes, (Integer) value, messageDigest);
    }

    public void update(
            @NonNull byte[] keyBytes, @NonNull Integer value, @NonNull MessageDigest messageDigest) {
        // A null value leaves the digest untouched, so neither the key bytes nor any value bytes
        // are added.
        if (value == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The lock guards the shared buffer so concurrent calls cannot interleave the position
        // reset and write.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            // Rewinding lets putInt overwrite all 4 bytes each time; 258 becomes 00 00 01 02.
            messageDigest.update(buffer.putInt(value).array());
        }
    }
}
