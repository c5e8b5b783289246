/*
 * Requests the full key list from a RuntimeInfo requester, then rewrites one nested object of the
 * response so that its List values become joined strings. The same response object is returned,
 * changed in place.
 */
package com.ironsource.environment.full;

import app.util.AppUtils;

import com.ironsource.environment.json.JsonUtils;
import com.ironsource.mediationsdk.RuntimeInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * 采集全量信息。
 */
public final class FullInfoCollector {
    public final ArrayList<String> keys = new ArrayList<>(new FullKeys().keys);
    public final RuntimeInfo requester = new RuntimeInfo();

    public final JSONObject collect() throws JSONException {
        JSONObject response = requester.getData(keys);
        Intrinsics.checkNotNullExpressionValue(response, AppUtils.decodeBase64Utf8(""));
        // optJSONObject yields null when that entry is absent or is not an object; joinListValues
        // then returns null and the put below is skipped, so the response keeps its original
        // shape.
        JSONObject items = JsonUtils.joinListValues(response.optJSONObject(AppUtils.decodeBase64Utf8("")));
        if (items != null) {
            response.put(AppUtils.decodeBase64Utf8(""), items);
        }
        return response;
    }
}
