// Stand-in for com.bumptech.glide.load.resource.gif.GifOptions (glide).
package com.bumptech.glide.load.resource.gif;

public class GifOptions {
    public GifOptions(Object... args) {
    }
    /**
     * A plain object, not Glide's Boolean option.
     */
    public static final Object DISABLE_ANIMATION = new Object();
}
