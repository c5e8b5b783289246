// Stand-in for gms flag list (unknown exact) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package flags;

public class FlagList {
    public FlagList(Object... args) {
    }
    public static java.util.List all = new java.util.ArrayList();
}
