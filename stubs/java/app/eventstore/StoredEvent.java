// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent (invented name; datatransport).
package app.eventstore;

public class StoredEvent {
    public StoredEvent(Object... args) {
    }
    public long getId() { return 0L; }
    public app.transport.EventContext getContext() { return null; }
    public app.transport.EventData getEvent() { return null; }
}
