// Stand-in for the ironSource critical-priority native event (invented name).
package events;

public class CriticalNativeEvent extends NativeEvent {
    public CriticalNativeEvent(int eventId) {
        super(eventId);
    }
}
