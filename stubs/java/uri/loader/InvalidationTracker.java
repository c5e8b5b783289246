// Stand-in for com.bumptech.glide.load.model.ModelLoader (implemented by UriLoader) (glide); callers' members only, compile-level: no job runs through it.
package uri.loader;

public interface InvalidationTracker<A, B> {
    default boolean handles(java.lang.Object p0) { return false; }
    default uri.loader.LoadData buildLoadData(java.lang.Object p0, int p1, int p2, com.bumptech.glide.load.Options p3) { return null; }
}
