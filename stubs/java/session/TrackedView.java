// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import android.view.View;
import app.tracking.ViewInfo;
import java.util.Iterator;
import media.MediaEvents;
import p14m.F1;
import p14m.F1618;
import p14m.R1439;
import p14m.R1440;
import p14m.R1441;
import p14m.R1444;
import p14m.R533;

public class TrackedView {
    public MediaEvents adSession;

    public TrackedView config;

    public boolean ended;

    public F1 id;

    public boolean impressionReported;

    public boolean loadedReported;

    public F1618 mediaType;

    public TrackedView monitor;

    public boolean started;

    public TrackedView viewInfos;

    public TrackedView viewRef;

    public R533 start() {
        return null;
    }

    public R1439 getWebView() {
        return null;
    }

    public R1440 clear() {
        return null;
    }

    public R1441 release() {
        return null;
    }

    public View get() {
        return null;
    }

    public Iterator<ViewInfo> iterator() {
        return null;
    }

    public R1444 add(ViewInfo viewInfo) {
        return null;
    }
}
