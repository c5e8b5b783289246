// Stand-in for com.anythink.expressad.videocommon.cache.SystemStatus (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

public class SystemStatus {
    private static SystemStatus instance;

    public static synchronized SystemStatus getInstance() {
        if (instance == null) {
            instance = new SystemStatus();
        }
        return instance;
    }

    public boolean isVideoReady(int i, String s, Object o) {
        return false;
    }
}
