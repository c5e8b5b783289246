/*
 * Sends a plain request to a url built from a template, with no body. Every match of a fixed
 * pattern in the template is replaced by the given url, and build info goes in a header only when
 * needCommonParams is set.
 */
package com.anythink.basead.request;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.common.net.NetworkRequest;
import com.anythink.core.common.device.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public final class TemplateUrlRequest extends NetworkRequest {

    public String url;
    public boolean needCommonParams;

    /**
     * A null url counts as empty, so the pattern is removed rather than replaced with the text
     * "null".
     */
    public TemplateUrlRequest(String urlTemplate, String url, boolean needCommonParams) {
        this.needCommonParams = needCommonParams;
        String tempUrl = url;
        if (url == null) {
            tempUrl = "";
        }

        // replaceAll treats the pattern as a regex and gives '$' and '\' in tempUrl special
        // meaning as group references and escapes.
        url = urlTemplate.replaceAll(AppUtils.decodeBase64Utf8(""), tempUrl);
        this.url = url;
    }

    @Override
    public int getRequestMode() {
        return 2;
    }

    @Override
    public Object parseResponse(String string) {
        return null;
    }

    @Override
    public void onFailure(AdError adError) {

    }

    @Override
    public void onFailureHandled(AdError adError) {

    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Without common params this returns null, not an empty map; with them the map is empty
        // when the build info string is empty.
        if (needCommonParams) {
            Map<String, String> headerMap = new HashMap<>();

            String buildInfoStr = DeviceUtils.getBuildInfo();

            if (!TextUtils.isEmpty(buildInfoStr)) {
                headerMap.put(AppUtils.decodeBase64Utf8(""), buildInfoStr);
            }

            return headerMap;
        }

        return null;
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
    public byte[] getBody() {
        // The request has no body, matching the empty string from buildRequestBody.
        return new byte[0];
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
