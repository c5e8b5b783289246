// Stand-in for crashlytics breadcrumb event (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
// GEN6
package eventing;

public class Event {
    public Event(Object... args) {
    }
}
