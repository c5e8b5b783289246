// Stand-in for com.ralnevan.insight.upload.UploadStatus (crash SDK internal).
package com.ralnevan.insight.upload;

public class UploadStatus {

    public static boolean isIdle() {
        return false;
    }
}
