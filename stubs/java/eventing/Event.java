// Stand-in for crashlytics breadcrumb event (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package eventing;

public class Event {
    public Event(Object... args) {
    }
}
