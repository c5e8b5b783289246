// Stand-in for gms flag interface (unknown exact) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package flags;

public interface FlagSupplier {
    default java.lang.Object get() { return null; }
    default java.lang.Object getConfig() { return null; }
}
