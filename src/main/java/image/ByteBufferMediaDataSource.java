/*
 * Serves random-access reads for the media framework from an in-memory ByteBuffer, moving the
 * buffer's own position on every read; the reported size is the buffer's limit.
 */
package image;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link MediaDataSource} that reads from a {@link ByteBuffer}.
 */
public final class ByteBufferMediaDataSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // Positions at or past the limit mean end of data, signalled with -1.
        if (position >= this.buffer.limit()) {
            return -1;
        }

        ((Buffer) this.buffer).position((int) position);

        // Copies at most what remains up to the limit: with limit 100, position 90 and size 32,
        // only 10 bytes are read. The int cast above is exact because position is below an int
        // limit.
        final int bytesRead = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, bytesRead);

        return bytesRead;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    /**
     * Nothing is released; the buffer stays with whoever supplied it.
     */
    @Override
    public void close() {
    }
}
