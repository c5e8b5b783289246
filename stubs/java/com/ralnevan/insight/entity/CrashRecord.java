// Stand-in for com.ralnevan.insight.entity.CrashRecord (crash SDK internal).
package com.ralnevan.insight.entity;

import java.io.File;
import java.util.ArrayList;
import org.json.JSONObject;

public class CrashRecord {

    public void setName(String s) {
    }

    public void setHeader(JSONObject jSONObject) {
    }

    public void setPath(String s) {
    }

    public void setFinished(boolean b) {
    }

    public void setFilePath(String s) {
    }

    public void setLogPath(String s) {
    }

    public void setExtra(String s) {
    }

    public void setEntries(ArrayList<String> arrayList) {
    }

    public JSONObject getJson() {
        return new JSONObject();
    }

    public String getUrl() {
        return "";
    }

    public Object getBody() {
        return null;
    }

    public Object getHeaders() {
        return null;
    }

    public Object getFiles() {
        return null;
    }

    public Object getExtras() {
        return null;
    }

    public File getDir() {
        return null;
    }

    public void setJson(JSONObject jSONObject) {
    }
}
