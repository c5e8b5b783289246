// Stand-in for com.facebook.GraphResponse (invented name; error, data).
package network;

import org.json.JSONObject;

public final class JsonResponse {
    public final Object error;
    public final JSONObject data;

    public JsonResponse(Object error, JSONObject data) {
        this.error = error;
        this.data = data;
    }
}
