// Stand-in for unknown (new(handler, ctx, clock, manager) in AdsBootstrap) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package session;

public class SessionTimer {
    public SessionTimer(Object... args) {
    }
}
