// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy. This stand-in keeps no disk cache.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
