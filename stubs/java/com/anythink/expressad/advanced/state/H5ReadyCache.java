// Stand-in for com.anythink.expressad.advanced.state.H5ReadyCache (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.state;

public class H5ReadyCache {
    public static boolean isReady(String s) {
        return false;
    }

    public static void setReady(String s) {
    }
}
