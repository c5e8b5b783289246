// Stand-in for com.google.android.datatransport.runtime.EventInternal.Builder (addMetadata) [outer resolved to app.transport.EventData] (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package app.transport;

public class EventData {
    public EventData(Object... args) {
    }

    public static class Builder {
        public Builder(Object... args) {
        }
        public static <R> R build() { throw new UnsupportedOperationException(); }
        public static <R> R addMetadata(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
