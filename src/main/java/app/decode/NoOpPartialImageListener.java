/*
 * Makes image decoding fail with an exception on a partial or corrupt image instead of returning
 * the incomplete result.
 */
package app.decode;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // 不容错处理：返回 false，解码失败并抛出异常
        return false;
    }
}
