// Stand-in for com.anythink.expressad.videocommon.cache.SystemStatus (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public class SystemStatus {
    public static SystemStatus getInstance() {
        return null;
    }

    public boolean isVideoReady(int i, String s, Object o) {
        return false;
    }
}
