// Stand-in for gms flag interface (unknown exact) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package flags;

public interface DefaultValueSupplier {
    default java.lang.Object getDefaultValue() { return null; }
}
