// Stand-in for com.bumptech.glide.load.engine.LoadPath (glide).
package app.datacache;

public class LoadPath {
    public LoadPath(Object... args) {
    }
}
