// Stand-in for unknown (static in AdsBootstrap) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class SharedRegistry {
    public SharedRegistry(Object... args) {
    }
}
