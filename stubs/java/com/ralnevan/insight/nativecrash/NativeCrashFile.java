// Stand-in for com.ralnevan.insight.nativecrash.NativeCrashFile (crash SDK internal).
package com.ralnevan.insight.nativecrash;

import android.content.Context;
import java.io.File;
import org.json.JSONObject;

public class NativeCrashFile {

    public NativeCrashFile(Context context) {
    }

    public void load(File file) {
    }

    public boolean deleteFiles() {
        return false;
    }

    public void markProcessed() {
    }

    public JSONObject getCachedJson() {
        return new JSONObject();
    }

    public void logDetails() {
    }

    public boolean isInfoValid() {
        return false;
    }

    public boolean isDumpValid() {
        return false;
    }

    public boolean isIgnored() {
        return false;
    }

    public void buildJson() {
    }

    public JSONObject readJson() {
        return new JSONObject();
    }

    public static Object getRecordState() {
        return null;
    }
}
