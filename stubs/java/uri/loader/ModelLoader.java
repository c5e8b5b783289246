// Stand-in for uri.loader.ModelLoader (ModelLoader.LoadData: member/nested "LoadData" of uri.loader.ModelLoader [ModelLoader = com.bumptech.glide.load.model.ModelLoader] (outer class itself also missing)) (glide); callers' members only, compile-level: no job runs through it.
package uri.loader;

public class ModelLoader<A, B> {
    public ModelLoader(Object... args) {
    }
    public static <R> R buildLoadData(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }

    public static class LoadData<T> {
        public LoadData(Object... args) {
        }
        public com.bumptech.glide.load.data.DataFetcher<T> fetcher;
    }
}
