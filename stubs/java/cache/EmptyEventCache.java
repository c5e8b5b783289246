// Stand-in for crashlytics DisabledBreadcrumbSource (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package cache;

public class EmptyEventCache implements cache.EventCache {
    public EmptyEventCache(Object... args) {
    }
}
