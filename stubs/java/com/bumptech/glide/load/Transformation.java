// Stand-in for com.bumptech.glide.load.Transformation: turns one bitmap into another; its digest is not kept here.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation<T> {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);

    default <R> R updateDigest(Object p0) { throw new UnsupportedOperationException(); }
}
