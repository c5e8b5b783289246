/*
 * Turns a JSON object into a value holding status, type, message, level, title, priority and
 * content, and turns that value back into JSON. Parsing reads each field with optInt or optString,
 * so a missing key keeps a fixed default, while level and content are overwritten only when their
 * key is present. toJson writes all seven fields under the same key constants that parsing reads.
 * The setters are private, so values change only through parsing.
 */
package com.anythink.expressad.foundation.model;

import static app.util.AppUtils.decodeBase64Utf8;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import com.anythink.expressad.entity.AdSerializable;

public final class ConfigItem implements AdSerializable, Serializable {

    /**
     * Reading and writing use these same decoded constants, so both directions look for the same
     * keys.
     */
    public static final String typeKey = decodeBase64Utf8("");
    public static final String messageKey = decodeBase64Utf8("");
    public static final String levelKey = decodeBase64Utf8("");
    public static final String titleKey = decodeBase64Utf8("");
    public static final String priorityKey = decodeBase64Utf8("");
    public static final String contentKey = decodeBase64Utf8("");
    public static final String statusKey = decodeBase64Utf8("");
    private int status = 0;
    private int type = 1;
    private String message = "";
    private int level = 1;
    private String title = "";
    private int priority = 1;
    private String content = decodeBase64Utf8("");

    /**
     * Returns null for null or empty input, and for text that is not a valid JSON object, because
     * the JSONException from the constructor is caught and printed. Example: an object holding
     * only the status key with value 3 yields status 3, type 1, priority 1, level 1, and an empty
     * message and title.
     */
    public static ConfigItem parse(String json) {

        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jSONObject = new JSONObject(json);
                ConfigItem config = new ConfigItem();
                config.setStatus(jSONObject.optInt(statusKey, 0));
                config.setType(jSONObject.optInt(typeKey, 1));
                config.setMessage(jSONObject.optString(messageKey, ""));
                config.setTitle(jSONObject.optString(titleKey, ""));
                config.setPriority(jSONObject.optInt(priorityKey, 1));
                // has() guards these two fields, so an absent key leaves the field's initial value
                // in place instead of applying the fallback passed to opt; for level both values
                // are 1.
                if (jSONObject.has(levelKey)) {
                    config.setLevel(jSONObject.optInt(levelKey, 1));
                }
                if (jSONObject.has(contentKey)) {
                    config.setContent(
                            jSONObject.optString(contentKey, decodeBase64Utf8("")));
                }
                return config;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Applies the same field rules as parse to a JSONObject that is already built, so it has no
     * syntax to fail on and never returns null.
     */
    private static ConfigItem parseObject(org.json.JSONObject jSONObject) {

        ConfigItem config = new ConfigItem();
        config.setStatus(jSONObject.optInt(statusKey, 0));
        config.setType(jSONObject.optInt(typeKey, 1));
        config.setMessage(jSONObject.optString(messageKey, ""));
        config.setTitle(jSONObject.optString(titleKey, ""));
        config.setPriority(jSONObject.optInt(priorityKey, 1));
        if (jSONObject.has(levelKey)) {
            config.setLevel(jSONObject.optInt(levelKey, 1));
        }
        if (jSONObject.has(contentKey)) {
            config.setContent(jSONObject.optString(contentKey, decodeBase64Utf8("")));
        }
        return config;
    }

    private void setStatus(int status) {
        this.status = status;
    }

    private void setType(int type) {
        this.type = type;
    }

    private void setMessage(String message) {
        this.message = message;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setPriority(int priority) {
        this.priority = priority;
    }

    private void setContent(String content) {
        this.content = content;
    }

    private int getStatus() {
        return status;
    }

    private int getType() {
        return type;
    }


    private String getMessage() {
        return message;
    }

    private String getTitle() {
        return title;
    }

    private int getPriority() {
        return priority;
    }

    public final String getContent() {
        return content;
    }

    public final int getLevel() {
        return level;
    }

    private void setLevel(int level) {
        this.level = level;
    }

    /**
     * Writes every field, including level and content even when they were never parsed, so the
     * string form of the result can be read back by parse. If a put throws, the error is printed
     * and the object filled up to that point is returned.
     */
    public final JSONObject toJson() {

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put(statusKey, this.status);
            jsonObject.put(typeKey, this.type);
            jsonObject.put(messageKey, this.message);
            jsonObject.put(levelKey, this.level);
            jsonObject.put(titleKey, this.title);
            jsonObject.put(priorityKey, this.priority);
            jsonObject.put(contentKey, this.content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
