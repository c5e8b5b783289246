// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory (glide); callers' members only, compile-level: no job runs through it.
package uri.loader;

public interface ModelLoaderFactory<A, B> {
    default uri.loader.InvalidationTracker build(uri.loader.MultiModelLoaderFactory p0) { return null; }
}
