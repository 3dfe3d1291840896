/*
 * Calls x.f on the connection with the two int payloads and true. On IOException it fails the
 * whole connection through a(), using PROTOCOL_ERROR for both codes with the exception as cause.
 * It returns Unit so it can run as a Kotlin Function0.
 */
package http2.task;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class PingTask implements Function0 {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        try {
            connection.x.f(payload1, payload2, true);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.a(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }

    public PingTask(Http2Connection connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }
}
