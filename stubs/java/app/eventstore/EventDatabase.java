// Stand-in for SQLiteEventStore.Function (likely) [outer resolved to app.eventstore.EventDatabase] (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package app.eventstore;

public class EventDatabase {
    public EventDatabase(Object... args) {
    }
    public Object config;

    public interface Function {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }

    public static class Metadata {
        public Metadata(Object... args) {
        }
        public Object key;
        public Object value;
    }
}
