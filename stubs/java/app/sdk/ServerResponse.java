// Stand-in for com.facebook.GraphResponse (app.* invented name; request, jsonObject, error).
package app.sdk;

import org.json.JSONObject;

public class ServerResponse {
    public final ServerRequest request;
    public final JSONObject jsonObject;
    public final Object error;

    public ServerResponse(ServerRequest request, JSONObject jsonObject, Object error) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    @Override
    public String toString() {
        return "{Response: error: " + error + ", json: " + jsonObject + "}";
    }
}
