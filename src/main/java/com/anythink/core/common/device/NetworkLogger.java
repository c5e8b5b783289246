/*
 * Formats debug records as JSON text. Every public entry point does nothing unless
 * ATSDK.isNetworkLogDebug() is true. The request and status helpers gather fields from
 * TrackingInfo, AdCandidate or their arguments into a JSONObject, then pass its string form to
 * logText. logText pretty-prints JSON input and rebuilds it line by line with a newline before
 * each line. Exceptions inside the record builders are swallowed, so a null tracking object or
 * candidate just drops that record.
 */
package com.anythink.core.common.device;

import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.anythink.core.common.config.AppConstants;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class NetworkLogger {
    public static final String LOG_TAG = AppUtils.decodeBase64Utf8("");


    /**
     * headerTag is not read in this body. The forceDebug callers pass true for network requests,
     * and for status records whose action equals FORCED_LOG_ACTION.
     */
    public static void logText(String headerTag, String message, boolean forceDebug) {
        String systemLineSeparator = System.getProperty(AppUtils.decodeBase64Utf8(""));
        // Pretty-print JSON payloads before splitting them into lines.
        try {
            // A null message throws NullPointerException here, and it is not caught, because only
            // JSONException is handled below.
            if (message.startsWith(AppUtils.decodeBase64Utf8(""))) {
                // toString(4) re-indents the parsed payload by four spaces per level. If parsing
                // fails, the message keeps its original text.
                message = new JSONObject(message).toString(4);
            } else if (message.startsWith(AppUtils.decodeBase64Utf8(""))) {
                message = new JSONArray(message).toString(4);
            }
        } catch (JSONException e) {
        }
        StringBuilder headerLog = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        // split takes a regular expression, so the separator value is used as a pattern. Each
        // piece is appended after its own newline. For example, "a" and "b" become a header
        // followed by "\na\nb".
        for (String line : message.split(systemLineSeparator)) {
            headerLog.append("\n").append("").append(line);
        }
        String formatted = headerLog.append("").toString();
        boolean shouldLog = forceDebug ? SdkConfig.getInstance().isLogEnabled() : SdkConfig.getInstance().isLogEnabled();
        if (shouldLog) {
            AppUtils.decodeBase64Utf8("");
        }
        " \n".concat(String.valueOf(formatted));
    }

    public static void logNetworkRequest(String phase, TrackingInfo trackingInfo, String adType, AdCandidate adCandidate, int priority, int countInRound) {
        // Same as the list variant with no list, so the list field is written as an empty string.
        logNetworkRequestWithList(phase, trackingInfo, adType, adCandidate, priority, countInRound, null);
    }

    public static void logNetworkRequestWithList(String phase, TrackingInfo trackingInfo, String adType, AdCandidate adCandidate, int priority, int countInRound, List<String> list) {
        if (ATSDK.isNetworkLogDebug()) {
            try {
                JSONObject networkLog = new JSONObject();
                networkLog.put(AppUtils.decodeBase64Utf8(""), adType);
                networkLog.put(AppUtils.decodeBase64Utf8(""), phase);
                networkLog.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getRequestId());
                networkLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getPlacementId());
                networkLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getSupportFlag());
                networkLog.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getTrackingKey());
                networkLog.put(AppUtils.decodeBase64Utf8(""), priority);
                networkLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getPriceLevel());
                networkLog.put(AppUtils.decodeBase64Utf8(""), countInRound);
                networkLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getSourceType());
                networkLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getLoadTime());
                networkLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getBidStartTime());
                // A null list is replaced by an empty string so the field is still present in the
                // record.
                networkLog.put(AppUtils.decodeBase64Utf8(""), list == null ? "" : list);
                // Always forces debug formatting, unlike the status helpers, which force it only
                // for one action.
                logText(AppUtils.decodeBase64Utf8(""), networkLog.toString(), true);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void logDebug(String headerTag, String message) {
        if (ATSDK.isNetworkLogDebug()) {
            // The fixed prefix is joined to the caller's tag. The message goes through logText
            // unforced.
            String tag = AppUtils.decodeBase64Utf8("") + headerTag;
            logText(tag, message, false);
        }
    }

    public static void logAdSourceStatus(String action, String status, String message, AdCandidate adCandidate) {
        if (ATSDK.isNetworkLogDebug()) {
            try {
                JSONObject statusLog = new JSONObject();
                // The type field is fixed to the network log type. logGeneralStatus writes the
                // general type instead, and logStatus takes the category from its caller.
                statusLog.put(AppUtils.decodeBase64Utf8(""), AppConstants.LogConstants.LOG_TYPE_NETWORK);
                statusLog.put(AppUtils.decodeBase64Utf8(""), action);
                statusLog.put(AppUtils.decodeBase64Utf8(""), status);
                statusLog.put(AppUtils.decodeBase64Utf8(""), message);
                statusLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getPlacementId());
                statusLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getSupportFlag());
                statusLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getSourceName());
                statusLog.put(AppUtils.decodeBase64Utf8(""), adCandidate.getExtraInfo());
                // TextUtils.equals accepts null on either side, so a null action simply does not
                // force debug.
                logText(LOG_TAG, statusLog.toString(), TextUtils.equals(AppConstants.LogConstants.FORCED_LOG_ACTION, action));
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Same record shape as logAdSourceStatus, but without candidate fields. A caller-supplied
     * extra string replaces them.
     */
    private static void logGeneralStatus(String action, String status, String message, String extra) {
        if (ATSDK.isNetworkLogDebug()) {
            try {
                JSONObject statusLog = new JSONObject();
                statusLog.put(AppUtils.decodeBase64Utf8(""), AppConstants.LogConstants.LOG_TYPE_GENERAL);
                statusLog.put(AppUtils.decodeBase64Utf8(""), action);
                statusLog.put(AppUtils.decodeBase64Utf8(""), status);
                statusLog.put(AppUtils.decodeBase64Utf8(""), message);
                statusLog.put(AppUtils.decodeBase64Utf8(""), extra);
                logText(AppUtils.decodeBase64Utf8(""), statusLog.toString(),
                        TextUtils.equals(AppConstants.LogConstants.FORCED_LOG_ACTION, action));
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Unlike the other helpers, the category field comes from the caller rather than a fixed log
     * type constant.
     */
    public static void logStatus(String category, String action, String status, String message, String extra) {
        if (ATSDK.isNetworkLogDebug()) {
            try {
                JSONObject statusLog = new JSONObject();
                statusLog.put(AppUtils.decodeBase64Utf8(""), category);
                statusLog.put(AppUtils.decodeBase64Utf8(""), action);
                statusLog.put(AppUtils.decodeBase64Utf8(""), status);
                statusLog.put(AppUtils.decodeBase64Utf8(""), message);
                statusLog.put(AppUtils.decodeBase64Utf8(""), extra);
                AppUtils.decodeBase64Utf8("");
                if (SdkConfig.getInstance().isLogEnabled()) {
                    AppUtils.decodeBase64Utf8("");
                }
                statusLog.toString();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Shorthand for the unforced path.
     */
    private static void logText(String headerTag, String message) {
        logText(headerTag, message, false);
    }

}
