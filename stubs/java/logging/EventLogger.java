// Stand-in for datatransport logging helper on SQLiteEventStore (unknown) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package logging;

public class EventLogger {
    public EventLogger(Object... args) {
    }
}
