/*
 * Reads US-ASCII text lines from a file stream through an 8192-byte buffer, where pos and end
 * bound the bytes not yet returned. readLine and close lock the same stream monitor. A null buffer
 * marks the reader as closed, so any read after close throws IOException and a second close does
 * nothing.
 */
package cache2;

import com.amap.api.col._3nsl.k8_2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buf;
    public int end;
    public int pos;
    public final FileInputStream in;

    public LineReader(FileInputStream inputStream, Charset charset) {
        // Only CacheUtil.US_ASCII is accepted: null gets a NullPointerException and any other
        // charset an IllegalArgumentException. This keeps each byte one character, which the
        // newline scan below depends on.
        if (charset == null) {
            throw new NullPointerException();
        } else if (charset.equals(CacheUtil.US_ASCII)) {
            this.in = inputStream;
            this.charset = charset;
            this.buf = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public final String readLine() throws IOException {
        String line;
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            int pos = this.pos;
            int index;
            // The buffer is refilled only once every buffered byte has been consumed. A read of -1
            // at the start of a line ends the stream with EOFException.
            if (pos >= this.end) {
                int read = this.in.read(this.buf, 0, this.buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            index = this.pos;
            while (index != this.end) {
                if (this.buf[index] == 10) {
                    pos = this.pos;
                    int lineEnd = index;
                    // An empty line, with the newline right at pos, skips the carriage-return
                    // check, so index - 1 never reaches before the line. For example, with bytes
                    // a, b, CR, LF from pos 0, the newline is at 3 and buf[2] is a CR. The line is
                    // "ab" and pos becomes 4.
                    if (index != pos) {
                        lineEnd = index;
                        // Drop a trailing carriage return.
                        if (this.buf[index - 1] == 13) {
                            lineEnd = index - 1;
                        }
                    }
                    String res = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = index + 1;
                    return res;
                }
                ++index;
            }
            // The line spans more than the buffered data: collect it across reads.
            k8_2 out = new k8_2(this, (this.end - this.pos) + 80, 1);
            do {
                out.write(this.buf, this.pos, this.end - this.pos);
                // end is set to -1 before the read. If the read throws, the next call sees pos >=
                // end and refills, instead of returning bytes already copied to out.
                this.end = -1;
                InputStream input = this.in;
                byte[] buffer = this.buf;
                pos = input.read(buffer, 0, buffer.length);
                // Reaching end of stream here discards the partial line gathered so far.
                if (pos == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = pos;

                for (pos = 0; pos != this.end; ++pos) {
                    if (this.buf[pos] == 10) {
                        index = this.pos;
                        if (pos != index) {
                            out.write(this.buf, index, pos - index);
                        }

                        this.pos = pos + 1;
                        line = out.toString();
                        return line;
                    }
                }
            } while (true);
        }

    }
}
