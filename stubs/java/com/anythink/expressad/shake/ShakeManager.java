// Stand-in for com.anythink.expressad.shake.ShakeManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.shake;

public class ShakeManager {
    private static ShakeManager instance;

    public static synchronized ShakeManager getInstance() {
        if (instance == null) {
            instance = new ShakeManager();
        }
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }
}
