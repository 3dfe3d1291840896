/*
 * Abstracts one image input for decoding: callers can ask its byte length and header-derived type,
 * decode it with BitmapFactory options, and rewind it to read from the start again.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface ImageSource {

    int getLength() throws FileNotFoundException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    Bitmap decode(BitmapFactory.Options options);

    void rewind();

}
