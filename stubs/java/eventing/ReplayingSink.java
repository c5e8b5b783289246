// Stand-in for crashlytics DisabledBreadcrumbSource / replaying handler (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
// GEN6
package eventing;

public class ReplayingSink {
    public ReplayingSink(Object... args) {
    }
}
