/*
 * Sends an error report whose JSON body is the caller's JSON string plus the extra fields,
 * compressed with gzip. getUrl both builds that body and stores the report URL in requestId, so it
 * has to run before addParam and getBody, which read requestBody. On failure, the headers, body
 * and URL are handed to EventRetryManager for a later retry, and a general event is reported.
 */
package com.anythink.basead.request;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.click.AdReporter;
import com.anythink.core.api.AdError;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.EventRetryManager;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.BaseNativeAd;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.device.DeviceUtils;

import collections.MapEntries;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ErrorReportRequest extends com.anythink.core.common.net.NetworkRequest {
    /**
     * Set only by getUrl when payload is non-empty; otherwise it stays null.
     */
    public JSONObject requestBody;

    public BaseNativeAd adSource;
    public int format;
    /**
     * Holds the URL last returned by getUrl; onFailure reports it.
     */
    public String requestId;
    public String payload;
    public Map<String, Object> extras;

    public ErrorReportRequest(int format,
                              BaseNativeAd adEventListener,
                              String requestContext,
                              Map<String, Object> extra) {
        this.format = format;
        adSource = adEventListener;
        extras = extra;
        payload = requestContext;
    }

    @Override
    public final String getUrl() {
        try {
            // An empty payload leaves requestBody as it was. Each call parses the payload again,
            // so entries added earlier through addParam are dropped. extras must be non-null; a
            // null map throws inside the try and is only printed.
            if (!TextUtils.isEmpty(payload)) {
                requestBody = new JSONObject(payload);
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    String k = entry.getKey();
                    requestBody.put(k, entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdParamsBuilder.getInstance();
        requestId = AdParamsBuilder.getErrorReportUrl();
        return requestId;
    }

    @Override
    public final int getRequestMode() {
        return 1;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final Context getContext() {
        return null;
    }

    public final void addParam(String body) {
        try {
            // Empty input is ignored. If requestBody is still null, the exception is caught and
            // printed and nothing is stored.
            if (TextUtils.isEmpty(body)) {
                return;
            }
            requestBody.put(AppUtils.decodeBase64Utf8(""), body);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final byte[] getBody() {
        // Needs requestBody to have been built by getUrl first.
        return gzipCompress(requestBody.toString());
    }

    @Override
    public final String getAppSecret() {
        return null;
    }

    @Override
    public final String getAppId() {
        return null;
    }

    @Override
    public final String getEndpoint() {
        return null;
    }

    @Override
    public final Object parseResponse(String responseBody) {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put(MapEntries.putEntry("", headersMap, AppUtils.decodeBase64Utf8(""), ""),
                AppUtils.decodeBase64Utf8(""));
        // The build info header is added only when the ad has a cache config, AdReporter says this
        // format needs it, and the info is non-empty.
        if (adSource != null) {
            AdCacheConfig adCacheConfig = adSource.getCacheConfig();
            if (adCacheConfig != null && AdReporter.needsBuildInfoHeader(format, adCacheConfig)) {
                String buildInfo = DeviceUtils.getBuildInfo();
                if (!TextUtils.isEmpty(buildInfo)) {
                    headersMap.put(AppUtils.decodeBase64Utf8(""), buildInfo);
                }
            }
        }
        return headersMap;
    }

    @Override
    public final Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public final void onFailure(AdError errorObj) {
        // Copies the headers into a JSON object so they can be stored as one string for the retry.
        JSONObject headerObj = new JSONObject();
        Map<String, String> headersMap = getHeaders();
        if (headersMap != null) {
            try {
                for (String key : headersMap.keySet()) {
                    headerObj.put(key, headersMap.get(key));
                }
            } catch (Exception e) {

            }
        }

        String headerInfo = headerObj.toString();
        // The body is captured before getUrl runs below, because getUrl parses the payload again
        // and replaces requestBody.
        String bodyInfo = "";
        if (requestBody != null) {
            bodyInfo = requestBody.toString();
        }
        String url = getUrl();
        // Records the failed request for a later retry, then reports the failure with the platform
        // code and message.
        EventRetryManager.getInstance().recordEvent(1, url, headerInfo, bodyInfo);
        ReportHelper.reportGeneralEvent(AppUtils.decodeBase64Utf8(""), errorObj.getPlatformCode(), errorObj.getPlatformMSG(), requestId, "", AppUtils.decodeBase64Utf8(""), "");
    }

    @Override
    public final void onFailureHandled(AdError errorObj) {

    }
}
