/*
 * Sends a tracking request for one of an offer's urls, chosen by a numeric type. The url is
 * formatted through the offer and then split: scheme, authority and path become the request url,
 * and the query parameters move into a JSON body with a timestamp. getBody refreshes that
 * timestamp and gzips the JSON on each call. On failure the url, headers and uncompressed
 * parameters are recorded with EventRetryManager and a general event is reported.
 */
package com.anythink.basead.request;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.common.EventRetryManager;
import com.anythink.core.common.model.TrackingInfo2;
import com.anythink.core.common.net.NetworkRequest;
import com.anythink.core.common.report.ReportHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;


/**
 * Tracking request built from one of the urls of an offer.
 */
public final class UrlTrackRequest extends NetworkRequest {

    public String url;
    public JSONObject params;

    public UrlTrackRequest(int urlType, TrackingInfo2 trackingInfo2, String ts) {
        try {
            String inputUrl = "";

            // Types 1 to 9 map to the impression, click, deep link, success, fail, start, end,
            // retry and download urls; any other type leaves inputUrl empty.
            switch (urlType) {
                case 1:
                    inputUrl = trackingInfo2.getImpressionUrl();
                    break;

                case 2:
                    inputUrl = trackingInfo2.getClickUrl();
                    break;

                case 3:
                    inputUrl = trackingInfo2.getDeepLinkUrl();
                    break;

                case 4:
                    inputUrl = trackingInfo2.getSuccessUrl();
                    break;

                case 5:
                    inputUrl = trackingInfo2.getFailUrl();
                    break;

                case 6:
                    inputUrl = trackingInfo2.getStartUrl();
                    break;

                case 7:
                    inputUrl = trackingInfo2.getEndUrl();
                    break;

                case 8:
                    inputUrl = trackingInfo2.getRetryUrl();
                    break;

                case 9:
                    inputUrl = trackingInfo2.getDownloadUrl();
                    break;
            }

            // Formatting runs before parsing, so any values it inserts into the query end up in
            // the body parameters.
            inputUrl = trackingInfo2.formatUrl(inputUrl);

            // Keep scheme, authority and path as the url; the query parameters go into the body.
            Uri uri = Uri.parse(inputUrl);
            this.url = uri.getScheme() + AppUtils.decodeBase64Utf8("") + uri.getAuthority() + uri.getPath();

            params = new JSONObject();
            // For a repeated query key getQueryParameter returns the first value, so only that one
            // is kept; each value is URL-encoded before it is stored.
            for (String key : uri.getQueryParameterNames()) {
                params.put(key, URLEncoder.encode(uri.getQueryParameter(key)));
            }

            params.put(AppUtils.decodeBase64Utf8(""), ts);
        } catch (Exception e) {
            // Any exception here is only printed, so url or params may stay null; getBody then
            // returns an empty body, and addParam's failure is caught in turn.
            e.printStackTrace();
        }
    }

    public final void addParam(String paramName) {
        try {
            if (TextUtils.isEmpty(paramName)) {
                return;
            }

            // Empty names are ignored, and each call writes the same fixed key, so only the last
            // name passed stays in the body.
            params.put(AppUtils.decodeBase64Utf8(""), paramName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public byte[] getBody() {
        if (params != null) {
            // reset current time
            try {
                // Overwritten on every call, so each send carries the time it was built rather
                // than the time the request was created.
                params.put(AppUtils.decodeBase64Utf8(""), String.valueOf(System.currentTimeMillis()));
            } catch (Exception e) {
            }

            return gzipCompress(params.toString());
        }

        return new byte[0];
    }

    @Override
    public Object parseResponse(String jsonStr) {
        return null;
    }

    @Override
    public void onFailure(AdError adError) {
        // Record the failed request and report the failure.
        JSONObject headersCacheData = new JSONObject();
        // A snapshot of the current headers as JSON, so the recorded event can be sent again with
        // the same headers.
        Map<String, String> headersData = getHeaders();
        if (headersData != null) {
            try {
                for (String key : headersData.keySet()) {
                    headersCacheData.put(key, headersData.get(key));
                }
            } catch (Exception e) {
            }
        }

        String headersCacheStr = headersCacheData.toString();
        String paramCacheStr = "";

        if (this.params != null) {
            paramCacheStr = this.params.toString();
        }

        String fullUrl = getUrl();
        // The parameters are stored as plain JSON text, not gzipped, together with the base url.
        EventRetryManager.getInstance().recordEvent(1, fullUrl, headersCacheStr, paramCacheStr);

        // The report uses the base url without query parameters, plus the platform code and
        // message from adError.
        ReportHelper.reportGeneralEvent(AppUtils.decodeBase64Utf8(""), adError.getPlatformCode(), adError.getPlatformMSG(), this.url, "", AppUtils.decodeBase64Utf8(""), "");
    }

    @Override
    public void onFailureHandled(AdError adError) {

    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headerMap = new HashMap<>();

        headerMap.put(collections.MapEntries.putEntry("", headerMap, AppUtils.decodeBase64Utf8(""), ""), AppUtils.decodeBase64Utf8(""));

        return headerMap;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public int getRequestMode() {
        return 1;
    }

    @Override
    public String buildRequestBody() {
        return "";
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }
}
