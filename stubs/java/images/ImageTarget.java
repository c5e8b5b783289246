// Stand-in for com.bumptech.glide.request.target.CustomTarget (invented name): receives the loaded resource.
package images;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget<T> implements target.LifecycleTarget<T> {
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;
    public final int width;
    public final int height;

    public ImageTarget() {
        this(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    public ImageTarget(int width, int height) {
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
