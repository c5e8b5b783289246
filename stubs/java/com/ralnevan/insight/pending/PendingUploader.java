// Stand-in for com.ralnevan.insight.pending.PendingUploader (crash SDK internal).
package com.ralnevan.insight.pending;

public class PendingUploader {
    private static final PendingUploader INSTANCE = new PendingUploader();

    public static PendingUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String s) {
    }
}
