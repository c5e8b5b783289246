// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package media;

import p14m.R1338;
import session.TrackedView;

public class MediaEvents {
    public MediaEvents session;

    public MediaEvents(TrackedView trackedView) {
    }

    public R1338 adUserInteraction(Object obj) {
        return null;
    }
}
