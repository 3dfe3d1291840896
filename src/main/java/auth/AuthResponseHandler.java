/*
 * HTTP response handler that, on failure, may call authClient.a once more with the session key,
 * session and callback it was built with; the other two callbacks do nothing.
 */
package auth;

import android.os.Looper;

import com.baidu.oauth.sdkbqt.a.a.g_2;
import com.baidu.pass.http.HttpErrorException;
import com.baidu.pass.http.HttpResponseHandler;

import oauth.AuthCallback;

public final class AuthResponseHandler extends HttpResponseHandler {
    public final com.baidu.oauth.sdkbqt.a.a.a_2 authClient;
    public final AuthCallback callback;
    public final String sessionKey;
    public final g_2 sessionRef;

    public AuthResponseHandler(com.baidu.oauth.sdkbqt.a.a.a_2 authClient, Looper looper, boolean enabled, AuthCallback callback, String sessionKey, g_2 session) {
        super(looper);
        this.authClient = authClient;
        this.callback = callback;
        this.sessionKey = sessionKey;
        this.sessionRef = session;
        // Sets the inherited field a from the enabled flag.
        a = enabled;
    }

    @Override
    public final void a(int statusCode, String url) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(Throwable exception) {
        // An HttpErrorException with code 304 clears authClient.c, so that failure never takes the
        // branch below.
        if (exception instanceof HttpErrorException && ((HttpErrorException) exception).a == 304) {
            this.authClient.c = false;
        }
        // While authClient.c is set, it is cleared before authClient.a is called. A failure of
        // that call then reaches this method with the flag off and does not call it again, unless
        // something sets c in between.
        if (this.authClient.c) {
            this.authClient.c = false;
            this.authClient.a(this.sessionKey, this.sessionRef, this.callback);
            return;
        }
        if (exception == null) {
            return;
        }
        String typeName = exception.getClass().getSimpleName();
        if ("SSLPeerUnverifiedException".equals(typeName)) {
            // An unverified SSL peer gets no separate handling.
        }
    }
}
