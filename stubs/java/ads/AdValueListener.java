// Stand-in for interface implemented by R8-merged AdsBootstrap (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public interface AdValueListener {
    default void accept(java.lang.Object p0) { }
}
