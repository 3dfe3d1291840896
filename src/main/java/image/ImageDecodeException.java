/*
 * Unchecked exception holding only a message, so decode paths can throw it without declaring it.
 */
package image;

public final class ImageDecodeException extends RuntimeException {

    private static final long serialVersionUID = -2556382523004027815L;

    public ImageDecodeException(String detailMessage) {
        super(detailMessage);
    }

}
