// Stand-in for gms flag registry (unknown exact) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package flags;

public class FlagRegistry {
    public FlagRegistry(Object... args) {
    }
    public static java.util.List registered = new java.util.ArrayList();
}
