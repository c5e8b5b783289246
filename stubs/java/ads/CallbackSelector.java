// Stand-in for gms-ads internal merged lambda (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class CallbackSelector {
    public CallbackSelector(Object... args) {
    }
}
