// Stand-in for com.bumptech.glide.load.model.ModelLoader (glide); callers' members only, compile-level: no job runs through
// it. UriLoader implements it; DataCacheGenerator's loaders use the default buildLoadData, which is unsupported here.
package com.bumptech.glide.load.model;

public interface ModelLoader<A, B> {
    default boolean handles(java.lang.Object p0) { return false; }

    default LoadData buildLoadData(java.lang.Object p0, int p1, int p2, com.bumptech.glide.load.Options p3) { throw new UnsupportedOperationException(); }

    public static class LoadData<T> {
        /**
         * Arguments are dropped and fetcher stays null, while Glide's sets keys and a fetcher.
         */
        public LoadData(Object... args) {
        }
        public com.bumptech.glide.load.data.DataFetcher<T> fetcher;
    }
}
