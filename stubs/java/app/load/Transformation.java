// Stand-in for com.bumptech.glide.load.Transformation (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.load;

public interface Transformation<T> {
    default <R> R updateDigest(Object p0) { throw new UnsupportedOperationException(); }
}
