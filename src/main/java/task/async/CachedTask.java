/*
 * AsyncTask holding a keyword set, a JSON payload and a timestamp fixed at construction. The set
 * is copied, so later changes to the caller's set do not reach the task.
 */
package task.async;

import java.util.HashSet;

import org.json.JSONObject;

import app.exposure.ExposureContext;

public abstract class CachedTask extends BaseTask {

    public final HashSet<String> keywords;
    public final JSONObject payload;
    public final long timestamp;

    public CachedTask(ExposureContext context, HashSet<String> set, JSONObject json, long ts) {
        // The ExposureContext becomes the callback, which subclasses cast back to ExposureContext.
        super(context);
        keywords = new HashSet<>(set);
        payload = json;
        timestamp = ts;
    }
}
