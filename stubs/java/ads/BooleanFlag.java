// Stand-in for gms-ads internal flag type (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class BooleanFlag {
    public BooleanFlag(Object... args) {
    }
}
