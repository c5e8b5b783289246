// Stand-in for com.ralnevan.insight.runtime.ThreadSnapshots (crash SDK internal).
package com.ralnevan.insight.runtime;

import org.json.JSONArray;

public class ThreadSnapshots {

    public static JSONArray collect(Object o) {
        return new JSONArray();
    }
}
