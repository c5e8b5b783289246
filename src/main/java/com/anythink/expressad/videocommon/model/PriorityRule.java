/*
 * Holds two integers and an optional LabelledText for one entry of a JSON array, built only
 * through parseList; the integers are read back through public getters, while the text and all
 * setters stay private.
 */
package com.anythink.expressad.videocommon.model;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PriorityRule {

    private int priority;

    private int weight;
    private LabelledText config;

    public PriorityRule(int priority, int weight, LabelledText labelledText) {
        this.priority = priority;
        this.weight = weight;
        this.config = labelledText;
    }

    /**
     * A null or empty array returns null rather than an empty list. Missing integers become 0
     * through optInt, and a missing or non-object nested field leaves the text null. A null array
     * item throws inside the loop, so the partial list is dropped and null returned.
     */
    public static List<PriorityRule> parseList(JSONArray json) {
        if (json != null && json.length() > 0) {
            ArrayList<PriorityRule> arrayList = new ArrayList<>();
            try {
                for (int index = 0; index < json.length(); index++) {
                    JSONObject item = json.optJSONObject(index);
                    int optInt = item.optInt(AppUtils.decodeBase64Utf8(""));
                    int optInt2 = item.optInt(AppUtils.decodeBase64Utf8(""));
                    JSONObject configJson = item.optJSONObject(AppUtils.decodeBase64Utf8(""));
                    LabelledText labelledText = null;
                    if (configJson != null) {
                        // fromJson can itself return null, and that null is stored in the rule as
                        // is.
                        labelledText = LabelledText.fromJson(configJson);
                    }
                    arrayList.add(new PriorityRule(optInt, optInt2, labelledText));
                }
                return arrayList;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private void setWeight(int weight) {
        this.weight = weight;
    }

    private void setPriority(int priority) {
        this.priority = priority;
    }

    private void setConfig(LabelledText labelledText) {
        this.config = labelledText;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final int getPriority() {
        return this.priority;
    }

    private LabelledText getConfig() {
        return this.config;
    }
}
