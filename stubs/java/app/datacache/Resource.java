// Stand-in for com.bumptech.glide.load.engine.Resource (glide).
package app.datacache;

public interface Resource<T> {
    java.lang.Class<T> getResourceClass();
    T get();
    int getSize();
    void recycle();
    default void release() { recycle(); }
}
