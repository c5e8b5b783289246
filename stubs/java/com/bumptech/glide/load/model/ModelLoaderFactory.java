// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<A, B> {
    default ModelLoader build(MultiModelLoaderFactory p0) { return null; }
}
