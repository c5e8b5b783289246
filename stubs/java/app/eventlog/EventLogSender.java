// Stand-in for the Facebook app-events logger object (R8 name app.eventlog.EventLogSender): the crash guard's key.
package app.eventlog;

public final class EventLogSender {
    public static final EventLogSender INSTANCE = new EventLogSender();

    private EventLogSender() {
    }
}
