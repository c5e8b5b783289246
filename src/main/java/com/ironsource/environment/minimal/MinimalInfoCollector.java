/*
 * Gathers a minimal set of runtime data by handing the two-key MinimalKeys list to a RuntimeInfo
 * requester and returning its response after a Kotlin null check.
 */
package com.ironsource.environment.minimal;

import app.util.AppUtils;

import com.ironsource.mediationsdk.RuntimeInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * 采集最小化的信息。
 */
public final class MinimalInfoCollector {
    /**
     * Copied into a new ArrayList, so changes made here never reach MinimalKeys.
     */
    public final ArrayList<String> keys = new ArrayList<>(new MinimalKeys().keys);
    public final RuntimeInfo requester = new RuntimeInfo();

    public final JSONObject collect() throws JSONException {
        JSONObject response = requester.getData(keys);
        Intrinsics.checkNotNullExpressionValue(response, AppUtils.decodeBase64Utf8(""));
        return response;
    }
}
