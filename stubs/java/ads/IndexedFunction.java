// Stand-in for R8-merged lambda (new(kind, arg)) (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class IndexedFunction {
    public IndexedFunction(Object... args) {
    }
}
