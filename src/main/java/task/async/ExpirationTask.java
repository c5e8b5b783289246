/*
 * Pushes a payload to the web views of tracked views whose id is in keywords, and skips sending
 * when the payload is unchanged. The background step compares the payload with
 * ExposureContext.lastPayload. It returns null when they are equal; otherwise it records the
 * payload and returns its string. dispatchResult then marks each matching, up-to-date monitor
 * UPDATED and calls a JS function. Finally the base class releases the queue slot.
 */
package task.async;

import static app.util.AppUtils.decodeBase64Utf8;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import app.tracking.TrackerRegistry;
import app.ads3.AdsBootstrap;
import app.exposure.ExposureContext;
import jsonutil.JsonUtils;
import monitor.ViewMonitor;
import session.TrackedView;

public final class ExpirationTask extends CachedTask {

    public ExpirationTask(ExposureContext context, HashSet<String> keywords, JSONObject json, long ts) {
        super(context, keywords, json, ts);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        if (JsonUtils.areEqual(payload, ((ExposureContext) callback).lastPayload)) {
            // A null result makes dispatchResult skip every JS call.
            return null;
        }
        ((ExposureContext) callback).lastPayload = payload;
        return payload.toString();
    }

    @Override
    public final void onPostExecute(Object o) {
        dispatchResult((String) o);
    }

    @Override
    public final void dispatchResult(String s) {
        // A null or empty result skips delivery, but the queue is still advanced below.
        if (!TextUtils.isEmpty(s)) {
            TrackerRegistry tracker = TrackerRegistry.instance;
            if (tracker != null) {
                for (TrackedView spec : Collections.unmodifiableCollection(tracker.trackedViews)) {
                    if (keywords.contains(spec.id)) {
                        ViewMonitor checker = spec.monitor;
                        // A task is skipped as stale when a monitor changed after the task's time.
                        // For example, a task stamped 100 skips a monitor whose last change was at
                        // 150.
                        if (timestamp >= checker.lastChangeNanos) {
                            checker.state = ViewMonitor.State.UPDATED;
                            AdsBootstrap.callJs(checker.getWebView(), decodeBase64Utf8(""), s);
                        }
                    }
                }
            }
        }
        // Runs in every case, so the queue moves on even when nothing was sent.
        super.dispatchResult(s);
    }
}
