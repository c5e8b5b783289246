// Stand-in for gms-ads internal app-open loader (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public interface AppOpenLoader {
}
