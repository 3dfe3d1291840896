/*
 * Runs one of three stream actions on an HTTP/2 connection when invoked as a Kotlin no-argument
 * function, chosen by taskType. Types 0 and 1 call x.g with the stream id and CANCEL, then remove
 * the id from z while holding the connection's monitor. Other types call x.g with the ErrorCode
 * held in payload. Each path returns Unit.
 */
package http2.task;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class Http2ConnectionTask implements Function0 {
    public final int taskType;
    public final Http2Connection connection;
    public final Object payload;
    public final int streamId;

    @Override
    public final Object invoke() {
        // Types 0 and 1 follow the same path. Any other value, for example 2, reads payload as an
        // ErrorCode, so payload must hold one for those types.
        switch (this.taskType) {
            case 0: {
                Http2Connection connection = this.connection;
                int streamId = this.streamId;
                connection.k.getClass();
                try {
                    connection.x.g(streamId, ErrorCode.CANCEL);
                    // Removal runs only after g returns. If g throws IOException, the catch skips
                    // it and the id stays in z.
                    synchronized (connection) {
                        connection.z.remove(streamId);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Http2Connection connection2 = this.connection;
                int streamId2 = this.streamId;
                connection2.k.getClass();
                try {
                    connection2.x.g(streamId2, ErrorCode.CANCEL);
                    synchronized (connection2) {
                        connection2.z.remove(streamId2);
                    }
                } catch (IOException unused2) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Http2Connection connection3 = this.connection;
                int streamId3 = this.streamId;
                ErrorCode statusCode = (ErrorCode) this.payload;
                Settings settings = Http2Connection.A;
                try {
                    connection3.x.g(streamId3, statusCode);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection3.a(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public Http2ConnectionTask(Http2Connection connection, int streamId, Object payload, int taskType) {
        this.taskType = taskType;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    public Http2ConnectionTask(Http2Connection connection, int streamId, List list, boolean flag) {
        // This form always selects task type 1 and stores the list as payload.
        this(connection, streamId, (Object) list, 1);
    }
}
