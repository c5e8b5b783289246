// Stand-in for the ironSource native event base (invented name; made by MediationEvent.createForType): an event id.
package events;

public abstract class NativeEvent {
    public final int eventId;

    public NativeEvent(int eventId) {
        this.eventId = eventId;
    }
}
