// Stand-in for com.anythink.expressad.shake.ShakeManager (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.shake;

public class ShakeManager {
    public static ShakeManager getInstance() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }
}
