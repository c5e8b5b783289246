// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncHandler {
    public JSONObject handle(JSONObject jSONObject, Invocation invocation) throws JSONException {
        return null;
    }
}
