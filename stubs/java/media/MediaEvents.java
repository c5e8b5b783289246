// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package media;

import p14m.R1338;
import p14m.R1705;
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

    public R1705 getWebView() {
        return null;
    }

    public R1706 publishEvent(String string) {
        return null;
    }
}
