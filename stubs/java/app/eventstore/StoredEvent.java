// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent (invented name; datatransport).
package app.eventstore;

public class StoredEvent {
    public StoredEvent(Object... args) {
    }
    /**
     * Fixed 0 and nulls, while PersistedEvent returns its stored values.
     */
    public long getId() { return 0L; }
    public com.google.android.datatransport.runtime.TransportContext getContext() { return null; }
    public com.google.android.datatransport.runtime.EventInternal getEvent() { return null; }
}
