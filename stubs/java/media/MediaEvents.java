// Stand-in for OMID SDK (inside Pangle) class MediaEvents (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

import p14m.R1338;
import p14m.R1706;
import session.TrackedView;

public class MediaEvents {
    public MediaEvents monitor;

    public MediaEvents session;

    public MediaEvents(TrackedView trackedView) {
    }

    public R1338 adUserInteraction(Object obj) {
        return null;
    }

    public Object getWebView() {
        return null;
    }

    public R1706 publishEvent(String string) {
        return null;
    }
}
