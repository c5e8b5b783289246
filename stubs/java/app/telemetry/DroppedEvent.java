// Stand-in for LogEventDropped.Reason (MAX_RETRIES_REACHED) [outer resolved to app.telemetry.DroppedEvent] (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package app.telemetry;

public class DroppedEvent {
    public DroppedEvent(Object... args) {
    }

    public enum Reason {
        MAX_RETRIES_REACHED;
    }
}
