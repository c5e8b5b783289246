// Stand-in for com.ralnevan.insight.nativecrash.NativeCrashReader (crash SDK internal): lists the native crash
// records found in a crash dir, each by its path under the SDK's root.
package com.ralnevan.insight.nativecrash;

import java.io.File;

import org.json.JSONArray;

public class NativeCrashReader {

    public static JSONArray collect(File crashDir, File root) {
        JSONArray array = new JSONArray();
        File[] files = crashDir.listFiles();
        if (files != null) {
            String rootPath = root.getAbsolutePath() + File.separator;
            for (File file : files) {
                String path = file.getAbsolutePath();
                array.put(path.startsWith(rootPath) ? path.substring(rootPath.length()) : path);
            }
        }
        return array;
    }
}
