// Stand-in for crashlytics BreadcrumbHandler (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package eventing;

public interface EventSink {
    default void addEvent(eventing.Event p0) { }
}
