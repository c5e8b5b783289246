// Stand-in for com.anythink.core.common.track.DownloadTracker (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.track;

public class DownloadTracker {
    private static DownloadTracker instance;

    public static synchronized DownloadTracker getInstance() {
        if (instance == null) {
            instance = new DownloadTracker();
        }
        return instance;
    }

    public void updateProgress(Object o, String s, int i, long l, int i2, boolean b) {
    }
}
