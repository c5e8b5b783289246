// Stand-in for OMID SDK (inside Pangle) class TrackedView (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import android.view.View;
import app.tracking.ViewInfo;
import java.util.Iterator;
import media.MediaEvents;

public class TrackedView extends ViewSession {
    public MediaEvents adSession;

    public TrackingConfig config;

    public boolean ended;

    public boolean finished;

    public String id;

    public boolean impressionReported;

    public boolean loadedReported;

    public CreativeType mediaType;

    public monitor.ViewMonitor monitor = new monitor.ViewMonitor();

    public boolean paused;

    public String sessionId;

    public boolean started;

    public boolean tracking;

    public final java.util.List<ViewInfo> viewInfos = new java.util.ArrayList<>();

    public reference.ViewReference viewRef = new reference.ViewReference(null);

    public void start() {
    }

    public Object getWebView() {
        return null;
    }

    public void clear() {
    }

    public void release() {
    }

    public View get() {
        return null;
    }

    /**
     * Gives null rather than an iterator over viewInfos, so any use of the result throws
     * NullPointerException.
     */
    public Iterator<ViewInfo> iterator() {
        return null;
    }

    public void add(ViewInfo viewInfo) {
    }
}
