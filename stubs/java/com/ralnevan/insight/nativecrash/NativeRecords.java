// Stand-in for com.ralnevan.insight.nativecrash.NativeRecords (crash SDK internal): joins a native session's record
// files into one list, the paths of its dump files and then of its info files.
package com.ralnevan.insight.nativecrash;

import java.io.File;

import org.json.JSONArray;

public class NativeRecords {

    public static JSONArray merge(File[] dumpFiles, File[] infoFiles) {
        JSONArray array = new JSONArray();
        for (File[] files : new File[][]{dumpFiles, infoFiles}) {
            if (files != null) {
                for (File file : files) {
                    array.put(file.getAbsolutePath());
                }
            }
        }
        return array;
    }
}
