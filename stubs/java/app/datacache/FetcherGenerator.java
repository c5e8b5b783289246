// Stand-in for app.datacache.FetcherGenerator (FetcherGenerator.Callback: com.bumptech.glide.load.engine.DataFetcherGenerator.FetcherReadyCallback (onDataFetcherReady/Failed) [outer resolved to ?same-pkg:app.datacache]) (glide); callers' members only, compile-level: no job runs through it.
package app.datacache;

public interface FetcherGenerator {
    /**
     * Always false, so no fetch ever starts, while Glide's generators try their model loaders
     * here.
     */
    default boolean startNext() { return false; }
    default void cancel() { }

    public static class Callback {
        public Callback(Object... args) {
        }
        public static <R> R onDataFetcherReady(Object p0, Object p1, Object p2, Object p3, Object p4) { throw new UnsupportedOperationException(); }
        public static <R> R onDataFetcherFailed(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }
    }
}
