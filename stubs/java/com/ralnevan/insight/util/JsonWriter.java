// Stand-in for com.ralnevan.insight.util.JsonWriter (crash SDK internal).
package com.ralnevan.insight.util;

import java.io.BufferedWriter;
import org.json.JSONArray;
import org.json.JSONObject;

public class JsonWriter {

    public static void write(JSONArray jSONArray, BufferedWriter bufferedWriter) {
    }

    public static void write(JSONObject jSONObject, BufferedWriter bufferedWriter) {
    }
}
