/*
 * Gathers basic runtime data by handing its key list to a RuntimeInfo requester and returning the
 * JSONObject it answers with.
 */
package com.ironsource.environment.basic;

import app.util.AppUtils;

import com.ironsource.mediationsdk.RuntimeInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * 采集基础信息。
 */
public final class BasicInfoCollector {
    /**
     * Copied into a new ArrayList, so each collector owns a list it can change without touching
     * BasicKeys.
     */
    public final ArrayList<String> keys = new ArrayList<>(new BasicKeys().keys);
    public final RuntimeInfo requester = new RuntimeInfo();

    public final JSONObject collect() throws JSONException {
        JSONObject response = requester.getData(keys);
        // Kotlin's check throws NullPointerException if the requester returned null, so callers
        // never receive null.
        Intrinsics.checkNotNullExpressionValue(response, AppUtils.decodeBase64Utf8(""));
        return response;
    }
}
