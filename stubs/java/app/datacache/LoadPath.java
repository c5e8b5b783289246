// Stand-in for app.datacache.LoadPath (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.datacache;

public class LoadPath {
    public LoadPath(Object... args) {
    }
}
