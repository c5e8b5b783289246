// Stand-in for com.bumptech.glide.load.engine.Resource (R8 name: c = getResourceClass, b = getSize, a = recycle; glide).
package app.datacache;

public interface w_2<T> extends app.datacache.Resource<T> {
    java.lang.Class<T> c();
    int b();
    void a();
    default java.lang.Class<T> getResourceClass() { return c(); }
    default int getSize() { return b(); }
    default void recycle() { a(); }
}
