// Stand-in for a Material components state notifier (Listener = the callback type that app.accessibility.ItemHolder implements; no member is called).
package app.widget;

public class StateNotifier {
    public interface Listener {
    }
}
