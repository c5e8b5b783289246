// Stand-in for OMID SDK (inside Pangle) class TrackedView (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import android.view.View;
import app.tracking.ViewInfo;
import java.util.Iterator;
import media.MediaEvents;
import p14m.R1440;
import p14m.R1441;
import p14m.R1444;

public class TrackedView extends ViewSession {
    public MediaEvents adSession;

    public TrackedView config;

    public boolean ended;

    public boolean finished;

    public String id;

    public boolean impressionReported;

    public boolean loadedReported;

    public CreativeType mediaType;

    public TrackedView monitor;

    public boolean paused;

    public String sessionId;

    public boolean started;

    public boolean tracking;

    public TrackedView viewInfos;

    public TrackedView viewRef;

    public void start() {
    }

    public Object getWebView() {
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
