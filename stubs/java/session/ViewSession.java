// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
