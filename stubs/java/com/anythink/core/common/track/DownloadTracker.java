// Stand-in for com.anythink.core.common.track.DownloadTracker (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.track;

public class DownloadTracker {
    public static DownloadTracker getInstance() {
        return null;
    }

    public void updateProgress(Object o, String s, int i, long l, int i2, boolean b) {
    }
}
