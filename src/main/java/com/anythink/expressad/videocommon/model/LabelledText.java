/*
 * Holds a pair of strings read from one JSON object; fromJson is the only way to build one, and
 * both fields are reachable only inside the class.
 */
package com.anythink.expressad.videocommon.model;

import app.util.AppUtils;

import org.json.JSONObject;

public final class LabelledText {

    private String label;

    private String content;

    private LabelledText(String label, String content) {
        this.label = label;
        this.content = content;
    }

    /**
     * Null input gives null; missing keys become empty strings, because optString returns an empty
     * string rather than null.
     */
    public static LabelledText fromJson(JSONObject json) {
        if (json != null) {
            try {
                return new LabelledText(json.optString(AppUtils.decodeBase64Utf8("")), json.optString(AppUtils.decodeBase64Utf8("")));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private String getContent() {
        return this.content;
    }

    private void setContent(String content) {
        this.content = content;
    }

    private void setLabel(String label) {
        this.label = label;
    }

    private String getLabel() {
        return this.label;
    }
}
