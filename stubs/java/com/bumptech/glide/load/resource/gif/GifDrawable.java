// Stand-in for com.bumptech.glide.load.resource.gif.GifDrawable (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.resource.gif;

public class GifDrawable {
    public GifDrawable(Object... args) {
    }
}
