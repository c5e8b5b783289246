// Stand-in for com.anythink.basead.listener.ShowCallbackRegistry (AnyThink/TopOn SDK, internal).
package com.anythink.basead.listener;

public class ShowCallbackRegistry {
    public static ShowCallbackRegistry getInstance() {
        return null;
    }

    public Object register() {
        return null;
    }

    public Object register(String s, ShowCallbackRegistry.ShowCallback showCallback) {
        return null;
    }

    public void unregister() {
    }

    public void unregister(String s) {
    }

    public interface ShowCallback {
    }
}
