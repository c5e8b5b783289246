/*
 * Holds one ad request: its app key, app id, a string parameter map, a listener and mutable
 * progress fields (state, errorCode, finished). It can be built from given values, or derived from
 * an AdRequest2, in which case the source's flags, ad size and extra parameters are flattened into
 * the map. toMap then merges the key and id with those parameters into a new map.
 */
package com.ironsource.sdk.config;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad request and its parameters.
 */
public final class AdRequestInfo {
    public String appKey;
    public String appId;
    public Map<String, String> params;
    public int state;

    /**
     * Starts at -1, and neither constructor changes it, so any other value has to be set by
     * outside code.
     */
    public int errorCode = -1;
    public boolean finished;

    public com.ironsource.sdk.listeners.ResponseListener listener;
    public com.ironsource.sdk.AdRequest2 source;

    public AdRequestInfo(String appKey, String appId, Map<String, String> params, com.ironsource.sdk.listeners.ResponseListener listener) {
        this.appKey = appKey;
        this.appId = appId;
        this.params = params;
        this.listener = listener;
        this.state = 0;
        this.finished = false;
        this.source = null;
    }

    public AdRequestInfo(final com.ironsource.sdk.AdRequest2 source)
    {
        String appKey = source.appKey;
        String appId = source.appId;

        // A fresh map is built here, so later edits to params do not reach the source object, and
        // source.extraParams is only copied in with putAll.
        HashMap<String, String> params = new HashMap<>();

        params.put(
                AppUtils.decodeBase64Utf8(""),
                source.appKey);
        params.put(
                AppUtils.decodeBase64Utf8(""),
                source.appId);
        params.put(
                AppUtils.decodeBase64Utf8(""),
                Boolean.toString(source.rewarded));
        params.put(
                AppUtils.decodeBase64Utf8(""),
                Boolean.toString(source.inAppBidding));
        params.put(
                AppUtils.decodeBase64Utf8(""),
                Boolean.toString(source.demandOnly));

        // The key for the width entry is the return value of PlaybackParametersCreator.putEntry,
        // which is also handed the map being filled.
        String entryKey = PlaybackParametersCreator.putEntry(
                "",
                params,
                AppUtils.decodeBase64Utf8(""),
                "");

        // When adSize is null, width and height both fall back to the same decoded default instead
        // of a number, and the label falls back to "".
        params.put(
                entryKey,
                source.adSize != null ? Integer.toString(source.adSize.width) : AppUtils.decodeBase64Utf8(""));
        params.put(
                AppUtils.decodeBase64Utf8(""),
                source.adSize != null ? Integer.toString(source.adSize.height) : AppUtils.decodeBase64Utf8(""));
        params.put(
                AppUtils.decodeBase64Utf8(""),
                source.adSize != null ? source.adSize.label : "");
        // This is the last fixed entry; extra parameters are merged after it, so an extra whose
        // key matches any entry above replaces that value.
        params.put(
                AppUtils.decodeBase64Utf8(""),
                Boolean.toString(source.isBanner()));

        // add in the rest
        if (source.extraParams != null)
            params.putAll(source.extraParams);

        this.appKey = appKey;
        this.appId = appId;
        this.params = params;
        this.listener = source.listener;
        this.state = 0;
        this.finished = false;
        this.source = source;
    }

    /**
     * Only this write takes the object's lock; the public fields, including state itself, can
     * still be assigned directly without it.
     */
    public final synchronized void setState(int state) {
        this.state = state;
    }

    /**
     * The key and id go in first and params are merged after, so a parameter with the same key
     * overwrites them; with null params the result holds just those two entries, and each call
     * returns a new map.
     */
    public final Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put(AppUtils.decodeBase64Utf8(""), appKey);
        map.put(AppUtils.decodeBase64Utf8(""), appId);
        if (params != null)
            map.putAll(params);
        return map;
    }
}
