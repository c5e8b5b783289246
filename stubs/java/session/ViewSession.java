// Stand-in for OMID SDK (inside Pangle) class ViewSession (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import p14m.R523;

public class ViewSession {
    public R523 start() {
        return null;
    }

    public static TrackedView create(TrackingConfig trackingConfig, SessionParams sessionParams) {
        return null;
    }
}
