// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
    public MultiModelLoaderFactory(Object... args) {
    }
}
