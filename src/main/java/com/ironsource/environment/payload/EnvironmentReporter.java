/*
 * Assembles a JSON payload. The constructor captures the shared decoded string table, buildPayload
 * hands it to RuntimeInfo.collect, and enrich then replaces one nested object in the result with
 * what JsonUtils.joinListValues makes of it.
 */
package com.ironsource.environment.payload;

import app.util.AppUtils;

import com.ironsource.environment.json.JsonUtils;
import com.ironsource.mediationsdk.RuntimeInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class EnvironmentReporter {
    public final String[] strings;

    public EnvironmentReporter() {
        String[] allStrings = EncodedStrings.getStrings();
        strings = allStrings;

        new RuntimeInfo();
    }

    public final JSONObject buildPayload() throws JSONException {
        JSONObject runtimePayload = RuntimeInfo.collect(strings);
        JSONObject enriched = enrich(runtimePayload);
        return enriched;
    }

    /**
     * Reads the object stored under one decoded key and passes it to JsonUtils.joinListValues.
     * Only a non-null result is stored, under a second decoded key. The parent is changed in place
     * and is also returned.
     */
    public static JSONObject enrich(JSONObject parentObject) throws JSONException {
        String nestedKey = AppUtils.decodeBase64Utf8("");
        JSONObject nested = parentObject.optJSONObject(nestedKey);
        JSONObject joined = JsonUtils.joinListValues(nested);

        if (joined != null) {
            String overrideKey = AppUtils.decodeBase64Utf8("");
            parentObject.put(overrideKey, joined);
        }

        return parentObject;
    }
}
