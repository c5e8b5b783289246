// Stand-in for com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.data;

/**
 * Loads always fail here, while Glide's opens the uri.
 */
public class AssetFileDescriptorLocalUriFetcher implements com.bumptech.glide.load.data.DataFetcher {
    public AssetFileDescriptorLocalUriFetcher(Object... args) {
    }
}
