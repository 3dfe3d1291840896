/*
 * Exposes a ByteBuffer as an InputStream by reading directly from the buffer passed in, so every
 * read, skip and reset moves that same buffer's position. mark records the current position and
 * reset returns to it, ignoring readlimit.
 */
package app.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * markPosition -1 means no mark is set; reset keeps the mark, so repeated resets all return to the
 * same position.
 */
public final class ByteBufferInputStream extends InputStream {
    // 标记位置实例变量，初始为-1表示未设置
    public int markPosition = -1;

    // 缓冲区实例变量
    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int read() {
        // 如果没有剩余字节，返回EOF (-1)
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // 读取一个字节并转为无符号值
        return buffer.get() & 255;
    }

    @Override
    public final int read(byte[] dst, int offset, int byteCount) {
        // 如果没有剩余字节，返回EOF
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // 计算实际可读取的字节数（不超过请求数和剩余字节数）
        byteCount = Math.min(byteCount, buffer.remaining());
        // 从缓冲区读取字节到目标数组
        buffer.get(dst, offset, byteCount);
        // With 3 bytes left and byteCount 10, 3 bytes are copied and 3 is returned; a byteCount of
        // 0 returns 0 while data remains.
        return byteCount;
    }

    @Override
    public final int available() {
        // 返回缓冲区剩余的字节数
        return buffer.remaining();
    }

    @Override
    public final boolean markSupported() {
        // 支持标记操作
        return true;
    }

    @Override
    public final synchronized void mark(int readlimit) {
        // 记录当前缓冲区位置
        markPosition = buffer.position();
    }

    /**
     * reset and skip call position through Buffer, which binds to Buffer.position(int), present on
     * older runtimes where ByteBuffer lacks its covariant override.
     */
    @Override
    public final synchronized void reset() throws IOException {
        // 检查是否已设置标记位置
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        // 将缓冲区位置重置到标记位置
        ((Buffer) buffer).position(markPosition);
    }

    @Override
    public final long skip(long byteCount) {
        // 如果没有剩余字节，返回-1
        if (!buffer.hasRemaining()) {
            return -1L;
        }
        // 计算实际可跳过的字节数
        byteCount = Math.min(byteCount, buffer.remaining());
        // 移动缓冲区位置
        ((Buffer) buffer).position(buffer.position() + (int) byteCount);
        return byteCount;
    }
}
