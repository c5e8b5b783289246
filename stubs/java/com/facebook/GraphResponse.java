// Stand-in for com.facebook.GraphResponse (request, jsonObject, error).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public final GraphRequest request;
    public final JSONObject jsonObject;
    /**
     * A plain string here, unlike the SDK's FacebookRequestError.
     */
    public final Object error;

    public GraphResponse(GraphRequest request, JSONObject jsonObject, Object error) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    @Override
    public String toString() {
        return "{Response: error: " + error + ", json: " + jsonObject + "}";
    }
}
