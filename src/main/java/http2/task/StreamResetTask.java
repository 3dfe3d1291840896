/*
 * Skips byteCount bytes in a buffer, then calls x.g with the stream id and CANCEL, and removes the
 * id from z under the connection's lock. Any IOException is swallowed, and it also stops the
 * remaining steps. It returns Unit.
 */
package http2.task;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

import okio.Buffer;
import okio.BufferedSource;

public final class StreamResetTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        BufferedSource source = this.source;
        int byteCount = this.byteCount;
        Settings settings = Http2Connection.A;
        try {
            connection.k.getClass();
            // An okio Buffer throws EOFException when it holds fewer than byteCount bytes. No
            // reset is sent then and the stream id remains in z.
            source.skip(byteCount);
            connection.x.g(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.z.remove(streamId);
            }
        } catch (IOException unused) {
        }
        return Unit.INSTANCE;
    }

    public StreamResetTask(Http2Connection connection, int streamId, Buffer source, int byteCount, boolean flag) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }
}
