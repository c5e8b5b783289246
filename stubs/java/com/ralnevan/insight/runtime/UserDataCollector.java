// Stand-in for com.ralnevan.insight.runtime.UserDataCollector (ironSource SDK internal).
package com.ralnevan.insight.runtime;

import org.json.JSONArray;

public class UserDataCollector {
    public static JSONArray collect(Object o) {
        return null;
    }
}
