// Stand-in for com.bumptech.glide.load.ImageHeaderParser.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    /**
     * Glide's version also takes an ArrayPool.
     */
    int getOrientation(InputStream is) throws IOException;
}
