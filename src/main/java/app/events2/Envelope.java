/*
 * Pairs a fixed UiEventType target with an optional payload, which stays null unless passed in or
 * assigned later.
 */
package app.events2;

public final class Envelope {
    public final UiEventType target;

    public Object payload;

    public Envelope(UiEventType target) {
        this.target = target;
    }

    public Envelope(UiEventType target, Object payload) {
        this(target);
        this.payload = payload;
    }
}
