// Stand-in for com.anythink.basead.event.AdEventDispatcher (AnyThink/TopOn SDK, internal).
package com.anythink.basead.event;

public class AdEventDispatcher {
    public static AdEventDispatcher getInstance() {
        return null;
    }

    public Object register(String s, AdEventDispatcher.EventListener eventListener) {
        return null;
    }

    public interface EventListener {
    }
}
