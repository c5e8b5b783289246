/*
 * Builds error and warning event reports. Every method creates a fresh HashMap, puts its arguments
 * under keys decoded with AppUtils.decodeBase64Utf8, and calls the inherited report with its own
 * b_2 constant. Most methods send a single string value. A few pair a code with a name, and one
 * merges a caller's map. No fields are shared, so calls are independent and order-free.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import report.AdEventDispatcher;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public final class ErrorEvents extends AdEventDispatcher {

    public ErrorEvents(d_2 reporter) {
        super(reporter);
    }

    public final void reportErrorCode(int errorCode, String errorName) {
        HashMap<String, Object> data = new HashMap<>();
        // errorCode is autoboxed to an Integer. errorName is stored even when null, because
        // HashMap accepts null values.
        data.put(AppUtils.decodeBase64Utf8(""), errorCode);
        data.put(AppUtils.decodeBase64Utf8(""), errorName);

        report(b_2.Y, data);
    }

    public final void reportErrorDetail(int errorCode, String errorName, String errorReason) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorCode);
        data.put(AppUtils.decodeBase64Utf8(""), errorName);
        // All three entries are written unconditionally, so null name or reason values reach the
        // payload as nulls instead of being dropped.
        data.put(AppUtils.decodeBase64Utf8(""), errorReason);

        report(b_2.K, data);
    }

    public final void reportErrorMessage(String errorMessage) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorMessage);

        report(b_2.L, data);
    }

    public final void reportErrorData(Map<String, Object> dataForWarning, String errorMessage) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorMessage);
        // dataForWarning is merged after errorMessage, so a matching key in it overwrites the
        // message. A null or empty map leaves only the message.
        if (dataForWarning != null && !dataForWarning.isEmpty()) {
            data.putAll(dataForWarning);
        }

        report(b_2.O, data);
    }

    public final void reportWarningCode(int errorCode, String errorName) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorCode);
        data.put(AppUtils.decodeBase64Utf8(""), errorName);

        // Builds the same two-entry payload as reportErrorCode but reports it under a different
        // b_2 constant, so callers pick the method by which event they need, not by payload shape.
        report(b_2.ac, data);
    }

    public final void reportWarning(String warning) {
        HashMap<String, Object> data = new HashMap<>();
        // From here on, each method stores one string unchanged, with no emptiness check, so null
        // or empty values are sent as they are.
        data.put(AppUtils.decodeBase64Utf8(""), warning);

        report(b_2.M, data);
    }

    public final void reportErrorSource(String errorSource) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorSource);

        report(b_2.N, data);
    }

    public final void reportErrorStack(String errorStack) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorStack);

        report(b_2.P, data);
    }

    public final void reportErrorTag(String tag) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), tag);

        report(b_2.Q, data);
    }

    public final void reportErrorType(String type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), type);

        report(b_2.R, data);
    }

    public final void reportErrorName(String errorName) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorName);

        report(b_2.S, data);
    }

    public final void reportErrorOrigin(String origin) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), origin);

        report(b_2.T, data);
    }

    public final void reportErrorSubtype(String subType) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), subType);

        report(b_2.U, data);
    }

    public final void reportErrorContext(String context) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), context);

        report(b_2.V, data);
    }

    public final void reportErrorSummary(String errorSummary) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorSummary);

        report(b_2.W, data);
    }

    public final void reportErrorHint(String errorHint) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), errorHint);

        report(b_2.X, data);
    }

    public final void reportErrorAction(String action) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), action);

        report(b_2.Z, data);
    }

    public final void reportErrorLabel(String label) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), label);

        report(b_2.aa, data);
    }

    public final void reportErrorCause(String message) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), message);

        // The parameter is named message but is reported under b_2.ad, separate from
        // reportErrorMessage's b_2.L.
        report(b_2.ad, data);
    }

    public final void reportErrorExtra(String extra) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(AppUtils.decodeBase64Utf8(""), extra);

        report(b_2.ae, data);
    }
}
