/*
 * Calls x.h with the stream id and a long increment. On IOException it fails the connection
 * through a(), using PROTOCOL_ERROR as both codes and passing the exception as cause. It returns
 * Unit so it can run as a Kotlin Function0.
 */
package http2.task;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    /**
     * Kept as a long so the value reaches h without narrowing.
     */
    public final long increment;
    public final int streamId;

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        Settings settings = Http2Connection.A;
        try {
            connection.x.h(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.a(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }
}
