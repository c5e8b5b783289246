package com.anythink.expressad.foundation.util2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

public final class JsonUtil {

    public static String buildReport(int strai, int dlStr, int imgStr, int videoStr, int mOs) {
        final JSONObject jsonObject = new JSONObject();
        try {
            try {
                jsonObject.put(StringDecoder.decode(""), 0);
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                final JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(""), strai);
                final JSONObject details = new JSONObject();
                details.put(StringDecoder.decode(""), dlStr);
                details.put(StringDecoder.decode(""), imgStr);
                details.put(StringDecoder.decode(""), videoStr);
                details.put(StringDecoder.decode(""), mOs);
                payload.put(StringDecoder.decode(""), details);
                jsonObject.put(StringDecoder.decode(""), payload);
            } catch (Exception e) {
                AdLog.logWarn(logTag, e.getMessage());
            }
        } catch (Throwable t) {
            AdLog.logWarn(logTag, t.getMessage());
            try {
                jsonObject.put(StringDecoder.decode(""), 1);
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (JSONException e) {
                AdLog.logWarn(logTag, e.getMessage());
            }
        }
        return jsonObject.toString();
    }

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

    private static final String logTag = StringDecoder.decode("");
}
