/*
 * Checked IOException subtype that carries only a message and a fixed serial version id.
 */
package app.pool;

import java.io.IOException;

public final class PoolException extends IOException {
    private static final long serialVersionUID = -4338378848813561759L;

    public PoolException(String message) {
        super(message);
    }
}
