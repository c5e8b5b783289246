// Stand-in for app.datacache.Resource (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.datacache;

public interface Resource<T> {
    java.lang.Class<T> getResourceClass();
    T get();
    int getSize();
    void recycle();
    default <R> R release() { throw new UnsupportedOperationException(); }
}
