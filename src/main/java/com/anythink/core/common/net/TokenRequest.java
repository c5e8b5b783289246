/*
 * Fetches a token with an empty body and returns the response as a JSONObject. getUrl appends the
 * current millisecond time and a digest of that time to the token base URL, so each call produces
 * a new URL. The failure hooks do nothing.
 */
package com.anythink.core.common.net;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.device.DigestUtils;

import java.util.Map;

import org.json.JSONObject;

import app.util.AppUtils;

public final class TokenRequest extends NetworkRequest {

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
    public final int getRequestMode() {
        return 2;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public Object parseResponse(String response) {
        try {
            // Text that is not a JSON object yields null, so callers have to check the result
            // before using it.
            return new JSONObject(response);
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    public String getUrl() {
        long nowTime = System.currentTimeMillis();
        // The digest is taken over the decimal string of the same nowTime value that goes into the
        // URL, so the two always belong to the same moment.
        String digest = DigestUtils.digest(String.valueOf(nowTime));
        return AdParamsBuilder.getInstance().getTokenUrl() + AppUtils.decodeBase64Utf8("") + nowTime + AppUtils.decodeBase64Utf8("") + digest;
    }

    @Override
    public final void onFailureHandled(AdError error) {
    }

    @Override
    public byte[] getBody() {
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
    public boolean isCompressed() {
        return true;
    }
}
