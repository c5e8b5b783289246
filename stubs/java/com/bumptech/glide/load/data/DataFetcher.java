// Stand-in for com.bumptech.glide.load.data.DataFetcher (DataFetcher.DataCallback: member/nested "DataCallback" of com.bumptech.glide.load.data.DataFetcher (outer class itself also missing)) (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.data;

public interface DataFetcher<T> {
    default java.lang.Class<T> getDataClass() { return null; }
    default void cleanup() { }
    default void cancel() { }
    default com.bumptech.glide.load.DataSource getDataSource() { return com.bumptech.glide.load.DataSource.LOCAL; }
    /**
     * Always reports failure here, while Glide fetchers load their data and call onDataReady.
     */
    default void loadData(com.bumptech.glide.Priority priority, DataCallback<? super T> callback) { callback.onLoadFailed(new java.io.IOException("not loaded")); }

    public interface DataCallback<T> {
        void onDataReady(T data);
        void onLoadFailed(java.lang.Exception e);
    }
}
