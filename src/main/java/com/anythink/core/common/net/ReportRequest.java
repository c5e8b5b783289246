/*
 * Requests a single URL with an empty body and can report the outcome through an OfferInfo
 * callback. create gives a MODE_ACTIVE instance with a type and label, while createSimple leaves
 * state at 0, which turns off both reports. A parsed response sets a fixed error code on the
 * callback and reports it; a handled failure is reported only when the error's code matches one
 * specific value. setCallback has to be called before the request finishes for either report to
 * happen.
 */
package com.anythink.core.common.net;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.common.model.OfferInfo;
import com.anythink.core.common.report.ReportHelper;

import java.util.Map;

import app.util.AppUtils;

public final class ReportRequest extends NetworkRequest {

    public static final int MODE_ACTIVE = 1;

    public int type;
    /**
     * 0 for instances from createSimple; only MODE_ACTIVE enables the callback reports.
     */
    public int state = 0;

    public String label;
    public String url;

    private OfferInfo callback;

    private ReportRequest(String url) {
        this.url = url;
    }

    private ReportRequest(String url, int type, String label) {
        this(url);
        this.state = MODE_ACTIVE;
        this.type = type;
        this.label = label;
    }

    public static ReportRequest create(String url, int type, String label) {
        return new ReportRequest(url, type, label);
    }

    public static ReportRequest createSimple(String url) {
        return new ReportRequest(url);
    }

    public void setCallback(OfferInfo callback) {
        this.callback = callback;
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
    public final int getRequestMode() {
        return 2;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public Object parseResponse(String response) {
        // The callback gets a fixed code rather than anything from the response, and null is
        // returned either way.
        if (MODE_ACTIVE == state && callback != null) {
            callback.setErrorCode(AppUtils.decodeBase64Utf8(""));
            ReportHelper.reportOfferInfo(callback);
        }
        return null;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public final void onFailureHandled(AdError error) {
        // All three conditions must hold; failures with any other code, or without a callback, are
        // dropped silently.
        if (MODE_ACTIVE == state && AppUtils.decodeBase64Utf8("").equals(error.getCode()) &&
                callback != null) {
            callback.setErrorCode(error.getPlatformCode());
            callback.setErrorMsg(error.getPlatformMSG());
            ReportHelper.reportOfferInfo(callback);
        }
    }

    @Override
    public byte[] getBody() {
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

    @Override
    public void onFailure(AdError error) {

    }
}
