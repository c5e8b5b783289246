// Stand-in for com.bumptech.glide.load.engine.Resource (glide).
package com.bumptech.glide.load.engine;

public interface Resource<T> {
    java.lang.Class<T> getResourceClass();
    T get();
    int getSize();
    void recycle();
    /**
     * Glide's Resource lacks this.
     */
    default void release() { recycle(); }
}
