/*
 * Carries an int and a long that a(String) reads from a JSON string and toString() writes back,
 * each under a key from AppUtils.decode.
 */
package com.anythink.core.common.e;

import app.util.AppUtils;

import org.json.JSONObject;

public final class c_2 {
    public int a;
    public long b;

    public final void a(String value) {
        // Text that is not valid JSON throws before either assignment and leaves both fields
        // unchanged; a missing key sets its field to 0.
        try {
            JSONObject jsonObject = new JSONObject(value);
            a = jsonObject.optInt(AppUtils.decode(""));
            b = jsonObject.optLong(AppUtils.decode(""));
        } catch (Exception e) {
            // Ignored
        }
    }

    @Override
    public final String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AppUtils.decode(""), a);
            jsonObject.put(AppUtils.decode(""), b);
        } catch (Exception e) {
            // Ignored
        }

        return jsonObject.toString();
    }

}
