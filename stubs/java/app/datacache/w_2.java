// Stand-in for Pangle internal nested (mis-resolved) (ad SDK internal: Pangle); callers' members only, compile-level: no job runs through it.
// GEN6
package app.datacache;

public interface w_2<T> extends app.datacache.Resource<T> {
    java.lang.Class<T> c();
    int b();
    void a();
    default java.lang.Class<T> getResourceClass() { return c(); }
    default int getSize() { return b(); }
    default void recycle() { a(); }
}
