// Stand-in for com.bumptech.glide.load.MultiTransformation: applies its transformations in order.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public final class MultiTransformation<T> implements Transformation<T> {
    private final Transformation[] transformations;

    public MultiTransformation(Transformation... transformations) {
        // No empty check here, while Glide rejects an empty list.
        this.transformations = transformations;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap current = source;
        for (Transformation t : transformations) {
            current = t.transform(current, outWidth, outHeight);
        }
        return current;
    }
}
