// Stand-in for com.ralnevan.insight.entity.EntityFormatter (crash SDK internal).
package com.ralnevan.insight.entity;

import org.json.JSONObject;

public class EntityFormatter {

    public static void format(JSONObject jSONObject) {
    }
}
