/*
 * Builds a small JSON report string from five integer counters, and converts a JSONArray into a
 * list of strings.
 */
package com.anythink.expressad.foundation.util2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class JsonUtil {

    /**
     * The top level gets a status of 0, a string, and a nested payload holding strai plus a
     * details object with the other four values. A JSONException from put is caught by the inner
     * block and logged, which leaves a partly built object. Only Throwables that are not
     * Exceptions reach the outer block, which logs them and puts 1 and a string. In every case the
     * text of whatever was built is returned.
     */
    public static String buildReport(int strai, int dlStr, int imgStr, int videoStr, int mOs) {
        final JSONObject jsonObject = new JSONObject();
        try {
            try {
                jsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), 0);
                jsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
                final JSONObject payload = new JSONObject();
                payload.put(app.util.AppUtils.decodeBase64Utf8(""), strai);
                final JSONObject details = new JSONObject();
                details.put(app.util.AppUtils.decodeBase64Utf8(""), dlStr);
                details.put(app.util.AppUtils.decodeBase64Utf8(""), imgStr);
                details.put(app.util.AppUtils.decodeBase64Utf8(""), videoStr);
                details.put(app.util.AppUtils.decodeBase64Utf8(""), mOs);
                payload.put(app.util.AppUtils.decodeBase64Utf8(""), details);
                jsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), payload);
            } catch (Exception e) {
                AdLog.logWarn(logTag, e.getMessage());
            }
        } catch (Throwable t) {
            AdLog.logWarn(logTag, t.getMessage());
            try {
                jsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), 1);
                jsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
            } catch (JSONException e) {
                AdLog.logWarn(logTag, e.getMessage());
            }
        }
        return jsonObject.toString();
    }

    /**
     * Keeps length and order, with one optString result per index. A null array yields null rather
     * than an empty list.
     */
    public static ArrayList<String> toStringList(final JSONArray array) {
        if (array != null) {
            final int length = array.length();
            final ArrayList<String> list = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                list.add(array.optString(i));
            }
            return list;
        }
        return null;
    }

    private static final String logTag = app.util.AppUtils.decodeBase64Utf8("");
}
