// Stand-in for OMID SDK (inside Pangle) class MediaEvents (media): the media events of one measurement session.
package media;

import session.TrackedView;

public class MediaEvents {
    public final TrackedView session;

    public MediaEvents(TrackedView trackedView) {
        this.session = trackedView;
    }

    /**
     * Does nothing here, while OMID publishes the interaction to the session.
     */
    public void adUserInteraction(Object obj) {
    }
}
