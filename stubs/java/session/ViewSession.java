// Stand-in for OMID SDK (inside Pangle) class ViewSession (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

public class ViewSession {
    public void start() {
    }

    /**
     * Always returns null here, so no session is ever created.
     */
    public static TrackedView create(TrackingConfig trackingConfig, SessionParams sessionParams) {
        return null;
    }
}
