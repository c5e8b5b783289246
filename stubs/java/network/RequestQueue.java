// Stand-in for com.facebook.GraphRequest (invented name; Queue.enqueue = newPostRequest, Queue.dispatch = executeBatchAsync, ResponseListener = Callback). Graph requests are not sent: each ends in an error response.
package network;

import android.util.Log;
import org.json.JSONObject;

public final class RequestQueue {
    public static final Queue queue = new Queue();

    public final String path;
    public final JSONObject params;
    public final ResponseListener listener;

    RequestQueue(String path, JSONObject params, ResponseListener listener) {
        this.path = path;
        this.params = params;
        this.listener = listener;
    }

    public interface ResponseListener {
        void onResponse(JsonResponse response);
    }

    public static final class Queue {
        public static RequestQueue enqueue(Object accessToken, String path, JSONObject params, ResponseListener listener) {
            return new RequestQueue(path, params, listener);
        }

        public static void dispatch(RequestBatch batch) {
            for (RequestQueue request : batch.requests) {
                Log.i("GraphRequest", "not sent: " + request.path);
                if (request.listener != null) {
                    request.listener.onResponse(new JsonResponse("offline", null));
                }
            }
        }
    }
}
