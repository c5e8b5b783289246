// Stand-in for crashlytics BreadcrumbSource (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package cache;

public interface EventCache {
}
