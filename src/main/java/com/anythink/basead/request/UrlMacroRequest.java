/*
 * Fires a request with an empty body to a URL made by filling macros into a template. Headers
 * carry build info only for ad sources whose cache config needs it for this format.
 */
package com.anythink.basead.request;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.click.AdReporter;
import com.anythink.core.api.AdError;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.BaseNativeAd;
import com.anythink.core.common.device.DeviceUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public final class UrlMacroRequest extends com.anythink.core.common.net.NetworkRequest {

    public String template;
    public Map<String, Object> macros;
    public int format;
    public BaseNativeAd adSource;

    public UrlMacroRequest(int format, String template, BaseNativeAd adSource, Map<String, Object> macros) {
        this.format = format;
        this.template = template;
        this.adSource = adSource;
        this.macros = macros;
    }

    @Override
    public final int getRequestMode() {
        return 2;
    }

    @Override
    public final String getUrl() {
        // Each key, wrapped in fixed markers, is used as a regular expression, so regex characters
        // in a key are interpreted. The value is cast to String and used as a replacement string,
        // where dollar signs and backslashes are special. A non-String value throws
        // ClassCastException, which is caught and stops the remaining replacements. template is
        // overwritten, so later calls start from the already filled URL.
        if (macros != null && !TextUtils.isEmpty(template)) {
            try {
                for (Map.Entry<String, Object> entry : macros.entrySet()) {
                    String k = entry.getKey();
                    template = template.replaceAll(AppUtils.decodeBase64Utf8("") + k + AppUtils.decodeBase64Utf8(""), (String) entry.getValue());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return template;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final byte[] getBody() {
        // Sends an empty body; the URL carries all the data.
        return new byte[0];
    }

    @Override
    public final String buildRequestBody() {
        return "";
    }

    @Override
    public final String getAppId() {
        return null;
    }

    @Override
    public final String getAppSecret() {
        return null;
    }

    @Override
    public final Context getContext() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Returns null when there is no ad source; otherwise it returns a map that may be empty.
        if (adSource != null) {
            Map<String, String> headerMap = new HashMap<>();
            AdCacheConfig adCacheConfig = adSource.getCacheConfig();
            if (adCacheConfig != null && AdReporter.needsBuildInfoHeader(format, adCacheConfig)) {
                String buildInfo = DeviceUtils.getBuildInfo();
                if (!TextUtils.isEmpty(buildInfo)) {
                    headerMap.put(AppUtils.decodeBase64Utf8(""), buildInfo);
                }
            }
            return headerMap;
        }
        return null;
    }

    @Override
    public final String getEndpoint() {
        return null;
    }

    @Override
    public final Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public final Object parseResponse(String responseBody) {
        return null;
    }

    @Override
    public final void onFailure(AdError errorObj) {
    }

    @Override
    public final void onFailureHandled(AdError errorObj) {
    }
}
