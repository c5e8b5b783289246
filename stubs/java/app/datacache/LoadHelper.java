// Stand-in for com.bumptech.glide.load.engine.DecodeHelper (invented name; glide).
package app.datacache;

public class LoadHelper<T> {
    public LoadHelper(Object... args) {
    }
    public GlideContext context = new GlideContext();
    public static <R> R getCacheKeys() { throw new UnsupportedOperationException(); }
    public static <R> R getRegisteredResourceClasses() { throw new UnsupportedOperationException(); }
    public Object targetClass;
    public Object model;
    public static <R> R getTransformation(Object p0) { throw new UnsupportedOperationException(); }
    public Object diskCacheProvider;
    public static <R> R getLoadPath(Object p0) { throw new UnsupportedOperationException(); }
    public com.bumptech.glide.Priority priority;
    public com.bumptech.glide.load.Key signature;
    public int width;
    public int height;
    public com.bumptech.glide.load.Options options;

    public static class GlideContext {
        public GlideContext(Object... args) {
        }
        public com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;
        public Registry getRegistry() { return new Registry(); }
    }

    public static class Registry {
        public Registry(Object... args) {
        }
        /**
         * Always an empty list here, while Glide's Registry.getModelLoaders throws
         * NoModelLoaderAvailableException when no loader handles the model.
         */
        public java.util.List getModelLoaders(Object model) { return new java.util.ArrayList(); }
    }
}
