// Stand-in for com.bumptech.glide.load.model.ModelLoader.LoadData (glide); callers' members only, compile-level: no job runs through it.
package uri.loader;

public class LoadData<T> {
    public LoadData(Object... args) {
    }
}
