// Stand-in for com.ralnevan.insight.runtime.UserDataCollector (crash SDK internal).
package com.ralnevan.insight.runtime;

import org.json.JSONArray;

public class UserDataCollector {

    public static JSONArray collect(Object o) {
        return new JSONArray();
    }
}
