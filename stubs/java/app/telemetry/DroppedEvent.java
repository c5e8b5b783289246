// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (invented name; datatransport).
package app.telemetry;

public class DroppedEvent {
    public DroppedEvent(Object... args) {
    }

    public enum Reason {
        /**
         * The library's enum has more reasons, such as CACHE_FULL.
         */
        MAX_RETRIES_REACHED;
    }
}
