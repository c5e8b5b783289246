// Stand-in for com.facebook.GraphResponse (app.* invented name; error, json).
package app.sdk;

import org.json.JSONObject;

public class ApiResponse {
    public final Object error;
    public final JSONObject json;

    public ApiResponse(Object error, JSONObject json) {
        this.error = error;
        this.json = json;
    }
}
