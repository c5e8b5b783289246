// Stand-in for com.facebook.GraphRequest (app.* invented name; FACTORY/Factory.newRequest = newPostRequest, execute, Callback). Graph requests are not sent: execute answers with an error.
package app.sdk;

import android.util.Log;
import org.json.JSONObject;

public class ApiRequest {
    public static final Factory FACTORY = new Factory();

    public final String path;
    public final JSONObject payload;
    public final Callback callback;

    public interface Callback {
        void onCompleted(ApiResponse response);
    }

    public ApiRequest(String path, JSONObject payload, Callback callback) {
        this.path = path;
        this.payload = payload;
        this.callback = callback;
    }

    public ApiResponse execute() {
        Log.i("GraphRequest", "not sent: " + path);
        ApiResponse response = new ApiResponse("offline", null);
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    public static final class Factory {
        public static ApiRequest newRequest(Object accessToken, String path, JSONObject payload, Callback callback) {
            return new ApiRequest(path, payload, callback);
        }
    }
}
