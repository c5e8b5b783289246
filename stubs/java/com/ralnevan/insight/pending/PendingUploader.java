// Stand-in for com.ralnevan.insight.pending.PendingUploader (ironSource SDK internal).
package com.ralnevan.insight.pending;

public class PendingUploader {
    public static PendingUploader getInstance() {
        return null;
    }
    public void upload(String s) {
    }
}
