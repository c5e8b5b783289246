// Stand-in for gms-ads internal merged lambda (new(kind)) (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class ActionSelector {
    public ActionSelector(Object... args) {
    }
}
