// Stand-in for com.anythink.expressad.advanced.state.H5ReadyCache (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.state;

public class H5ReadyCache {
    public static boolean isReady(String s) {
        return false;
    }

    public static void setReady(String s) {
    }
}
