// Stand-in for com.facebook.GraphRequest (Companion: newPostRequest, executeBatchAsync; executeAndWait, graphPath,
// Callback.onCompleted; debugPeriod = the period the settings handler logs, invented name). Graph requests are not sent:
// each ends in an error response.
package com.facebook;

import android.util.Log;
import org.json.JSONObject;

public class GraphRequest {
    public static final Companion Companion = new Companion();

    public final String graphPath;
    public final JSONObject graphObject;
    public final Callback callback;
    public long debugPeriod;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(String graphPath) {
        this(graphPath, null, null);
    }

    public GraphRequest(String graphPath, JSONObject graphObject, Callback callback) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    /**
     * Nothing is sent: the callback runs at once with an error response, where the Facebook SDK
     * sends the request over the network.
     */
    public GraphResponse executeAndWait() {
        Log.i("GraphRequest", "not sent: " + graphPath);
        GraphResponse response = new GraphResponse(this, null, "offline");
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    @Override
    public String toString() {
        return "{Request: graphPath: " + graphPath + "}";
    }

    public static final class Companion {
        public GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Callback callback) {
            return new GraphRequest(graphPath, graphObject, callback);
        }

        /**
         * Callbacks run synchronously here, and batch callbacks never run.
         */
        public void executeBatchAsync(GraphRequestBatch requests) {
            for (GraphRequest request : requests.requests) {
                Log.i("GraphRequest", "not sent: " + request.graphPath);
                if (request.callback != null) {
                    request.callback.onCompleted(new GraphResponse(request, null, "offline"));
                }
            }
        }
    }
}
