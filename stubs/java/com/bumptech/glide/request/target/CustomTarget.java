// Stand-in for com.bumptech.glide.request.target.CustomTarget: receives the loaded resource.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    public final int width;
    public final int height;

    public CustomTarget() {
        this(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    /**
     * Glide throws IllegalArgumentException unless each size is positive or SIZE_ORIGINAL; this
     * stub accepts any.
     */
    public CustomTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
