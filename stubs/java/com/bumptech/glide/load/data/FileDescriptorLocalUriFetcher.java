// Stand-in for com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.data;

/**
 * Loads always fail here, while Glide's opens the uri.
 */
public class FileDescriptorLocalUriFetcher implements com.bumptech.glide.load.data.DataFetcher {
    public FileDescriptorLocalUriFetcher(Object... args) {
    }
}
