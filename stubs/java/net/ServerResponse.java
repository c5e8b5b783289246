// Stand-in for com.facebook.GraphResponse (invented name; error, json).
package net;

import org.json.JSONObject;

public final class ServerResponse {
    public final Object error;
    public final JSONObject json;

    public ServerResponse(Object error, JSONObject json) {
        this.error = error;
        this.json = json;
    }
}
