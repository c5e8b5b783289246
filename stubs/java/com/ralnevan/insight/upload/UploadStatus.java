// Stand-in for com.ralnevan.insight.upload.UploadStatus (ironSource SDK internal).
package com.ralnevan.insight.upload;

public class UploadStatus {
    public static boolean isIdle() {
        return false;
    }
}
