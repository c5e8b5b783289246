// Stand-in for com.ralnevan.insight.database.UploadDatabase (crash SDK internal).
package com.ralnevan.insight.database;

public class UploadDatabase {
    private static final UploadDatabase INSTANCE = new UploadDatabase();

    public static UploadDatabase getInstance() {
        return INSTANCE;
    }

    public boolean contains(String s) {
        return false;
    }

    public void insert(Object o) {
    }
}
