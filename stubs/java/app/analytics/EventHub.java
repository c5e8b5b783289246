// Stand-in for a Facebook SDK callback holder (R8 name app.analytics.EventHub): EventListener is told to report the app's activation.
package app.analytics;

public final class EventHub {
    private EventHub() {
    }

    public interface EventListener {
        void reportActivation();
    }
}
