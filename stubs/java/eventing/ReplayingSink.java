// Stand-in for crashlytics DisabledBreadcrumbSource / replaying handler (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package eventing;

public class ReplayingSink {
    public ReplayingSink(Object... args) {
    }
}
