// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (invented name; datatransport).
package app.eventstore;

public class EventDatabase {
    public EventDatabase(Object... args) {
    }
    public Config config = new Config();
    public static <R> R loadEvents(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R withCursor(Object p0, Object p1) { throw new UnsupportedOperationException(); }

    public static class Config {
        public Config(Object... args) {
        }
        /**
         * Always 0 here, while datatransport's EventStoreConfig gives the configured load batch
         * size.
         */
        public int getBatchSize() { return 0; }
    }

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
