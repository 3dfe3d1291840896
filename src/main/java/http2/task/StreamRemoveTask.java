/*
 * Removes one stream id from the connection's collection z while holding the connection's monitor,
 * so the removal cannot interleave with other code locking the same object. It returns Unit for
 * use as a Kotlin Function0.
 */
package http2.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class StreamRemoveTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        connection.k.getClass();
        synchronized (connection) {
            connection.z.remove(streamId);
        }
        return Unit.INSTANCE;
    }

    public StreamRemoveTask(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
    }
}
