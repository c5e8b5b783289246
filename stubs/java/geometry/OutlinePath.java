// Stand-in for unknown (parameter in AdsBootstrap.onLayoutChanged) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package geometry;

public class OutlinePath {
    public OutlinePath(Object... args) {
    }
}
