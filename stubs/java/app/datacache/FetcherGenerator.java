// Stand-in for app.datacache.FetcherGenerator (FetcherGenerator.Callback: com.bumptech.glide.load.engine.DataFetcherGenerator.FetcherReadyCallback (onDataFetcherReady/Failed) [outer resolved to ?same-pkg:app.datacache]) (glide); callers' members only, compile-level: no job runs through it.
package app.datacache;

public interface FetcherGenerator {
    default boolean startNext() { return false; }
    default void cancel() { }

    public static class Callback {
        public Callback(Object... args) {
        }
    }
}
