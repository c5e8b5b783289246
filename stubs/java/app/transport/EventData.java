// Stand-in for com.google.android.datatransport.runtime.EventInternal (invented name; datatransport).
package app.transport;

public class EventData {
    public EventData(Object... args) {
    }
    public Builder toBuilder() { return new Builder(); }

    public static class Builder {
        public Builder(Object... args) {
        }
        public static <R> R build() { throw new UnsupportedOperationException(); }
        public static <R> R addMetadata(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
