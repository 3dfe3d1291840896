/*
 * Contract the header parser pulls bytes through: read fills a buffer, getUInt8 and getUInt16
 * return small integers or throw EndOfFileException at end of input, and skip moves ahead.
 */
package image;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

/**
 * Source of bytes used while parsing an image header.
 */
public interface DataReader {
    int read(byte[] buffer, int byteCount);

    short getUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    int getUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    long skip(long total);
}
