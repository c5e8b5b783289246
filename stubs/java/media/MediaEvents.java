// Stand-in for OMID SDK (inside Pangle) class MediaEvents (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

import session.TrackedView;

public class MediaEvents {
    public MediaEvents monitor;

    public MediaEvents session;

    public MediaEvents(TrackedView trackedView) {
    }

    public void adUserInteraction(Object obj) {
    }

    public Object getWebView() {
        return null;
    }

    public void publishEvent(String string) {
    }
}
