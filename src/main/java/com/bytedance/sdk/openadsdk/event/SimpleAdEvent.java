/*
 * An AdEvent over a ready-made JSON object: getEventJson returns that object unchanged, with no
 * fill step, no callback and no built flag.
 */
package com.bytedance.sdk.openadsdk.event;

import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class SimpleAdEvent extends AdEvent {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(AppUtils.decode(""), Locale.US);

    public SimpleAdEvent(String str, JSONObject jSONObject) {
        super(str, jSONObject);
    }

    @Override
    public JSONObject getEventJson() {
        return this.json;
    }
}
