// Stand-in for Pangle SDK internal class SyncHandler (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncHandler<T, U> {
    public JSONObject handle(JSONObject jSONObject, Invocation invocation) throws JSONException {
        return null;
    }
}
