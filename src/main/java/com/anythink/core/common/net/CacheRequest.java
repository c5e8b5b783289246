/*
 * Replays a stored request described by a CacheItem, which supplies the URL, the request mode, the
 * header JSON and the body. getHeaders turns the stored header JSON into a map, and getBody parses
 * the stored body again, adds a marker field set to 1, and gzips it when the stored header text
 * contains a certain substring. parseResponse returns null and both failure hooks do nothing.
 * cancel returns the item when it is a PendingEvent.
 */
package com.anythink.core.common.net;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.common.model.CacheItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.util.AppUtils;

public final class CacheRequest extends NetworkRequest {

    public CacheItem offer;

    public CacheRequest(CacheItem item) {
        this.offer = item;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public int getRequestMode() {
        return this.offer.requestMode;
    }

    @Override
    public Map<String, String> getHeaders() {
        String headers = offer.headers;
        Map<String, String> headerMap = new HashMap<String, String>();
        try {
            // If offer.headers is null or not valid JSON, the exception is swallowed and the map
            // holds only what was copied before it, possibly nothing; optString turns non-string
            // values into strings.
            JSONObject headObject = new JSONObject(headers);
            Iterator iterator = headObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                headerMap.put(key, headObject.optString(key));
            }
        } catch (Exception e) {

        }
        return headerMap;
    }

    @Override
    public Object parseResponse(String response) {
        return null;
    }

    @Override
    public String getUrl() {
        return offer.url;
    }

    @Override
    public byte[] getBody() {

        String headers = offer.headers;
        boolean isGzip = false;
        // The gzip choice comes from a plain substring test on the raw header text, not from the
        // parsed map.
        if (headers != null && headers.contains(AppUtils.decodeBase64Utf8(""))) {
            isGzip = true;
        }

        JSONObject bodyObject = null;
        try {
            // If the stored body is null or not JSON, bodyObject stays null and an empty byte
            // array is sent in both branches. The marker put replaces any existing value under
            // that key.
            bodyObject = new JSONObject(offer.body);
            bodyObject.put(AppUtils.decodeBase64Utf8(""), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isGzip) {
            if (bodyObject != null) {
                return gzipCompress(bodyObject.toString());
            } else {
                return new byte[0];
            }
        } else {

            if (bodyObject != null) {
                // Uncompressed bodies are encoded with the platform default charset.
                return bodyObject.toString().getBytes();
            }
        }

        return new byte[0];
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public void onFailure(AdError error) {

    }

    @Override
    public final void onFailureHandled(AdError error) {
    }

    @Override
    public boolean isSerial() {
        return true;
    }

    public CacheItem getOffer() {
        return offer;
    }

    /**
     * Returns null for any CacheItem that is not a PendingEvent.
     */
    public final com.anythink.core.common.model.PendingEvent cancel() {
        return offer instanceof com.anythink.core.common.model.PendingEvent ? (com.anythink.core.common.model.PendingEvent) offer : null;
    }
}
