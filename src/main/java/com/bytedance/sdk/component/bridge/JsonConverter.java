/*
 * Converts between JSON text and Java objects. org.json types are handled directly, and all others
 * go through a JsonAdapter. Both directions check the text's first and last characters against
 * fixed markers, which in debug mode throws on a mismatch.
 */
package com.bytedance.sdk.component.bridge;

import java.lang.reflect.Type;

import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonConverter {

    public static JsonConverter create(JsonAdapter adapter) {
        return new JsonConverter(adapter);
    }

    public <T> T fromJson(String json, Type type) throws JSONException {
        checkJson(json);
        // A JSONObject target, or any subclass of it, is parsed directly and the adapter is never
        // called.
        if (type.equals(JSONObject.class) || (type instanceof Class && JSONObject.class.isAssignableFrom((Class<?>) type))) {
            return (T) new JSONObject(json);
        }

        return adapter.fromJson(json, type);
    }

    public <T> String toJson(T value) {
        if (value == null) {
            // null never reaches the adapter or checkJson; it maps to a fixed string.
            return AppUtils.decodeBase64Utf8("6vY=");
        }

        String json;
        if (value instanceof JSONObject || value instanceof JSONArray) {
            json = value.toString();
        } else {
            json = adapter.toJson(value);
        }

        checkJson(json);
        return json;
    }

    /**
     * Outside debug mode a mismatch is ignored and the text is used as it is.
     */
    private static void checkJson(String json) {
        if (!json.startsWith(AppUtils.decodeBase64Utf8("6g==")) || !json.endsWith(AppUtils.decodeBase64Utf8("7A=="))) {
            BridgeLogger.throwIfDebug(new IllegalArgumentException(androidx.activity.result.a_2.b("v9rcxdZiqr1mv9nZa8Sh1N7wz8iJtrBqqLaKsbTWqYje64quvJGPi7jDy953g6fJ5sze1tKwqIRQcQ==",
                    new StringBuilder(), json)));
        }
    }

    private JsonAdapter adapter;

    private JsonConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }
}
