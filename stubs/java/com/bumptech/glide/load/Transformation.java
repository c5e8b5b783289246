// Stand-in for com.bumptech.glide.load.Transformation: turns one bitmap into another; its digest is not kept here.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation<T> extends Key {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);

    /**
     * Throws here, while Glide transformations write their cache key.
     */
    @Override
    default void updateDigest(java.security.MessageDigest messageDigest) { throw new UnsupportedOperationException(); }
}
