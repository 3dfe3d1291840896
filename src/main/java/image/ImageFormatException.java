/*
 * Checked IOException subclass holding only a message; the fixed serialVersionUID pins its
 * serialized form.
 */
package image;

import java.io.IOException;

public final class ImageFormatException extends IOException {
    private static final long serialVersionUID = -4338378848813561757L;

    public ImageFormatException(String detailMessage) {
        super(detailMessage);
    }
}
