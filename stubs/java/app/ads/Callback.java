// Stand-in for a library listener-set event (exact library unknown; R8-merged into menu.ValueCallback2): onEvent hands
// one listener to the event. Callers' members only; no app job constructs the event form of ValueCallback2.
package app.ads;

public interface Callback {
    void onEvent(Object listener);
}
