/*
 * Turns an event parameter map into one line of text. It builds a JSON object holding a fixed
 * decoded key/value pair and the map nested under another decoded key, Base64-encodes it, and
 * places it into a decoded format template.
 */
package com.ironsource.sdk.events;

import android.util.Base64;

import app.util.AppUtils;

import com.ironsource.tracking.EventFormatter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventFormatter implements EventFormatter {
    @Override
    public final String format(final Map<String, Object> map) {
        try {
            // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line breaks. The bytes use
            // the platform default charset.
            return String.format(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), Base64.encodeToString(new JSONObject().put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")).put(AppUtils.decodeBase64Utf8(""), new JSONObject(map)).toString().getBytes(), 2));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            // An empty string is returned on JSON failure.
            return "";
        }
    }
}
