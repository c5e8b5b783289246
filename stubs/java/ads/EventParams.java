// Stand-in for unknown (parameter of AdsBootstrap.onEvent) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class EventParams {
    public EventParams(Object... args) {
    }
}
