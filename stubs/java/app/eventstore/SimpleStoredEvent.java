// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent (invented name; datatransport).
package app.eventstore;

public class SimpleStoredEvent {
    public SimpleStoredEvent(Object... args) {
    }
}
