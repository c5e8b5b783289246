/*
 * Deletes every entry in a decoded subdirectory of the app's files directory. Each name is split
 * on a decoded separator, and names whose first part is "0" are passed to handleLegacyFile first,
 * whose body is empty. The method returns early when the directory is missing or cannot be listed.
 */
package com.ralnevan.insight.storage;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.ErrorLogger;

import app.util.AppUtils;

import java.io.File;

public class FileCleaner {
    public static void cleanOldFiles(){
        File base = new File(AppContext2.getContext().getFilesDir(),
            AppUtils.decodeBase64Utf8(""));
        if (!base.exists()) return;
        File[] files = base.listFiles();
        if (files == null) return;

        for (File file : files) {
            try {
                String[] tags = file.getName()
                    .split(AppUtils.decodeBase64Utf8(""));
                if (tags[0].equals(String.valueOf(0))) {
                    handleLegacyFile(tags);
                }
                file.delete();
            } catch (Throwable e) {
                ErrorLogger.getInstance().log(AppUtils.decodeBase64Utf8(""), e);
                try {
                    file.delete();
                } catch (Throwable ie) {  }
            }
        }

    }

    private static void handleLegacyFile(String ...vars){

    }
}
