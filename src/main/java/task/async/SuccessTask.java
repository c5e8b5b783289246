/*
 * Delivers a payload once to the web view of each tracked view whose id is in keywords, marking
 * its monitor FINISHED. The background step only serialises the payload. On completion,
 * dispatchResult picks the monitors and the base class then starts the next queued task.
 */
package task.async;

import static app.util.AppUtils.decodeBase64Utf8;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import app.tracking.TrackerRegistry;
import app.ads3.AdsBootstrap;
import app.exposure.ExposureContext;
import monitor.ViewMonitor;
import session.TrackedView;

public final class SuccessTask extends CachedTask {

    public SuccessTask(ExposureContext ctx, HashSet<String> urls, JSONObject payload, long ts) {
        super(ctx, urls, payload, ts);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        return payload.toString();
    }

    @Override
    public final void onPostExecute(Object o) {
        dispatchResult((String) o);
    }

    @Override
    public final void dispatchResult(String s) {
        TrackerRegistry tracker = TrackerRegistry.instance;
        if (tracker != null) {
            for (TrackedView spec : Collections.unmodifiableCollection(tracker.trackedViews)) {
                if (keywords.contains(spec.id)) {
                    ViewMonitor checker = spec.monitor;
                    // Skips monitors that changed after this task's timestamp or that are already
                    // FINISHED, so a repeated success never calls JS a second time.
                    if (timestamp < checker.lastChangeNanos || checker.state == ViewMonitor.State.FINISHED) {
                        continue;
                    }
                    checker.state = ViewMonitor.State.FINISHED;
                    AdsBootstrap.callJs(checker.getWebView(), decodeBase64Utf8(""), s);
                }
            }
        }
        // Always reached, so the queue advances even when no view matched.
        super.dispatchResult(s);
    }
}
