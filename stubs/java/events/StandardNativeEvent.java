// Stand-in for the ironSource standard-priority native event (invented name).
package events;

public class StandardNativeEvent extends NativeEvent {
    public StandardNativeEvent(int eventId) {
        super(eventId);
    }
}
